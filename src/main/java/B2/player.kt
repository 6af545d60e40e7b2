package B2

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

/**
 * A media3 Player.Listener under the member names the lowered listeners override: e = playback
 * state changed, k = player error, s = player error changed.
 */
interface T_2 : Player.Listener {
    fun e(state: Int) {}

    fun k(error: PlaybackException) {}

    fun s(error: PlaybackException?) {}

    override fun onPlaybackStateChanged(playbackState: Int) = e(playbackState)

    override fun onPlayerError(error: PlaybackException) = k(error)

    override fun onPlayerErrorChanged(error: PlaybackException?) = s(error)
}
