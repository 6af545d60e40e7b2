package io.sentry

import android.app.Activity
import java.math.BigDecimal
import java.util.Currency

/**
 * A merged holder under the obfuscated name its makers use. Built from an amount and a currency it is
 * the price of an Attentive cart event (the analytics tracker's add-to-bag); built from an activity
 * it is that activity's splash screen (splashscreen.SplashScreenHolder's impl), which [p] installs.
 */
class g1_2 {
    @JvmField
    var a: Any? = null

    @JvmField
    var b: Any? = null

    constructor(amount: BigDecimal, currency: Currency) {
        a = amount
        b = currency
    }

    constructor(activity: Activity) {
        a = activity
    }

    /**
     * Installs the splash screen: the activity goes on with the theme its splash theme names as
     * postSplashScreenTheme (nothing changes when its theme names none).
     */
    fun p() {
        val activity = a as Activity
        val attr = activity.resources.getIdentifier("postSplashScreenTheme", "attr", activity.packageName)
        if (attr == 0) return
        val value = android.util.TypedValue()
        if (activity.theme.resolveAttribute(attr, value, true) && value.resourceId != 0) {
            activity.setTheme(value.resourceId)
        }
    }
}
