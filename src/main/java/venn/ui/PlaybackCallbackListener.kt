/*
 * A player listener that runs the callback when playback ends or fails.
 */
package venn.ui

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import timber.log.Timber

internal class PlaybackCallbackListener(
    val callback: () -> Unit
) : Player.Listener {
    override fun onPlaybackStateChanged(state: Int) {
        if (state == Player.STATE_ENDED) {
            callback.invoke()
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        // The callback runs before the error is logged.
        callback.invoke()
        Timber.e(error)
    }
}
