package splashscreen

import android.app.Activity
import io.sentry.g1_2

/** The activity's splash screen (what core-splashscreen's SplashScreen holds): its [impl] installs it. */
class SplashScreenHolder(activity: Activity) {
    val impl: Any = g1_2(activity)
}
