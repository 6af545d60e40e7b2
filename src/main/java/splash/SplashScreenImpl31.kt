package splash

import android.app.Activity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

/** The splash screen of an activity on API 31 and above: the platform's, installed on the activity. */
class SplashScreenImpl31(@JvmField val activity: Activity) {
    fun install() = activity.installSplashScreen()
}
