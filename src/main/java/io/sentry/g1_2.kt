package io.sentry

import android.app.Activity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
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

    /** Installs the splash screen (core-splashscreen): the activity goes on with its postSplashScreenTheme. */
    fun p() {
        (a as Activity).installSplashScreen()
    }
}
