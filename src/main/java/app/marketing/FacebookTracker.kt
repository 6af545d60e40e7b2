package app.marketing

import android.os.Bundle
import androidx.core.os.bundleOf
import com.facebook.appevents.AppEventsConstants
import fbmanager.FacebookManager
import com.facebook.appevents.AppEventsLogger

/**
 * Facebook's app id and client token (string resources; Facebook events are sent only when the app
 * id is set, read as appId or apiKey) and the manager holding the app-events logger the
 * application creates.
 */
object FacebookTracker {
    var appIdToken: String = ""

    var clientToken: String = ""

    var facebookManager: FacebookManager? = null

    val appId: String
        get() = appIdToken

    val apiKey: String
        get() = appIdToken

    /** The app-events logger; null until the application has set Facebook up. */
    val logger: AppEventsLogger?
        get() = facebookManager?.eventsLogger

    val eventLogger: AppEventsLogger?
        get() = logger

    /** The app-event parameters describing one product (content id and type, currency, price). */
    fun productBundle(customProduct: CustomProduct, currency: String?): Bundle = bundleOf(
        AppEventsConstants.EVENT_PARAM_CONTENT_ID to customProduct.productState.id,
        AppEventsConstants.EVENT_PARAM_CONTENT_TYPE to "product",
        AppEventsConstants.EVENT_PARAM_CURRENCY to currency,
        AppEventsConstants.EVENT_PARAM_VALUE_TO_SUM to customProduct.price.toDouble(),
    )
}
