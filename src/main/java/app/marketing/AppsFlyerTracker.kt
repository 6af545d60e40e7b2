package app.marketing

import com.appsflyer.AppsFlyerLib
import android.content.Context
import com.appsflyer.AFInAppEventParameterName

/**
 * The AppsFlyer dev key the application starts AppsFlyer with (string resource; empty leaves
 * AppsFlyer off). The trackers read it as devKey or apiKey: the same key.
 */
object AppsFlyerTracker {
    var appFlyerToken: String = ""

    val devKey: String
        get() = appFlyerToken

    val apiKey: String
        get() = appFlyerToken

    /** The in-app event values describing one product, with the basket it went to when given. */
    fun buildProductParams(customProduct: CustomProduct, currency: String? = null, basketId: String? = null): Map<String, Any?> =
        mapOf(
            AFInAppEventParameterName.CONTENT_ID to customProduct.productState.id,
            AFInAppEventParameterName.CONTENT_TYPE to customProduct.productState.productName,
            AFInAppEventParameterName.PRICE to customProduct.price,
            AFInAppEventParameterName.CURRENCY to currency,
            "variation_id" to customProduct.variation?.id,
            "basket_id" to basketId,
        ).filterValues { it != null }

    /** Sends the restock request for [customProduct]; nothing while AppsFlyer is off. */
    fun trackAddedRestockNotification(context: Context, customProduct: CustomProduct) {
        if (apiKey.isEmpty()) return
        AppsFlyerLib.getInstance().logEvent(context, "added_restock_notification", buildProductParams(customProduct))
    }
}
