package framecallback

import android.view.Choreographer
import io.sentry.D0_2

/** The frame callback of the frame-driven holder (kind 8): each frame is handed to the holder's runnable, if any. */
class FrameCallbackBridge(private val owner: D0_2) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        (owner.first as? Runnable)?.run()
    }
}
