package framecallback

import android.os.Handler
import android.view.Choreographer
import com.google.firebase.auth.internal.b_2
import io.sentry.D0_2

/**
 * The frame callback of the frame-driven dispatcher (D0_2 kind 8: its [D0_2.first] holds the dispatcher's
 * handler): a frame that arrives first takes over the work, so the handler's pending post of it is dropped.
 */
class FrameCallbackBridge(private val owner: D0_2) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        ((owner.first as b_2).a as Handler).removeCallbacksAndMessages(this)
    }
}
