/*
 * Mutes the prepared player, passes it to the callback, then turns looping off and starts
 * playback.
 */
package app.story

import android.media.MediaPlayer
import android.media.MediaPlayer.OnPreparedListener

class VideoPreparedListener(
    private val preparedCallback: (MediaPlayer) -> Unit,
    private val videoView: VideoPlayerView,
) : OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        mp.setVolume(0f, 0f)
        preparedCallback(mp)
        // Set after the callback, so it overrides any looping the callback turned on.
        mp.isLooping = false
        videoView.start()
    }

}
