/*
 * Wraps one splash-activity lookup as a no-argument function chosen by selector: deep link or
 * analytics strings from intent extras, view-model factory, store or creation extras, or starting
 * the view model.
 */
package app.booking

import com.dorravex.android.ui.SplashActivity

class SplashLambda(@JvmField val activity: SplashActivity, private val selector: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (selector) {
            // The safe cast yields null when the extra is absent or not a String.
            1 -> activity.intent?.extras
                ?.get("deeplink") as? String
            2 -> activity.intent?.extras
                ?.get("ANALYTICS_EVENT_EXTRA") as? String
            3 -> activity.defaultViewModelProviderFactory
            4 -> activity.viewModelStore
            0 -> {
                activity.viewModel.start()
                Unit
            }
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
