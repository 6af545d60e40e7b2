package video

import android.view.View
import androidx.media3.common.Player

/** Listens to a video view's player: once the first frame is drawn it shows the view and runs [onFirstFrame]. */
class PlayerEventListener(private val onFirstFrame: () -> Unit, private val view: View) : Player.Listener {
    override fun onRenderedFirstFrame() {
        view.visibility = View.VISIBLE
        onFirstFrame()
    }
}
