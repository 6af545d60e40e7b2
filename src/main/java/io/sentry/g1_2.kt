package io.sentry

import android.app.Activity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.logging.LoggerFactory
import app.qrcode.render.DispatcherProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import java.math.BigDecimal
import java.util.Currency

/**
 * A merged holder under the obfuscated name its makers use. Built from an amount and a currency it is
 * the price of an Attentive cart event (the analytics tracker's add-to-bag); built from an activity
 * it is that activity's splash screen (splashscreen.SplashScreenHolder's impl), which [p] installs;
 * built from a logger factory and dispatchers it is the merchandising repository.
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

    /** The merchandising repository the start-up's merchandising service fetches its session through. */
    constructor(loggerFactory: LoggerFactory, dispatcherProvider: DispatcherProvider) {
        a = loggerFactory
        b = dispatcherProvider
    }

    /**
     * The merchandising session id of this start. No merchandising service is served to this app
     * (no endpoint or SDK for it is named anywhere), so there is none: the flow ends empty.
     */
    fun fetchMerchandisingSession(): Flow<String> = emptyFlow()

    /** Installs the splash screen (core-splashscreen): the activity goes on with its postSplashScreenTheme. */
    fun p() {
        (a as Activity).installSplashScreen()
    }
}
