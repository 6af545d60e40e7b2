package callback

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import app.core2.ViewModelComponent
import com.dorravex.android.ui.SplashActivity

/**
 * The listener an activity registers for its context (kind 3: the splash's Hilt injection, once,
 * through its activity component).
 */
class ContextCallback(private val target: Any, @Suppress("UNUSED_PARAMETER") kind: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        val activity = target as SplashActivity
        if (!activity.injected) {
            activity.injected = true
            (activity.generatedComponent() as ViewModelComponent).injectSplashActivity(activity)
        }
    }
}
