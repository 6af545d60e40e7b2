package app.marketing

import com.dorravex.model.config.Customer
import event.AnalyticsEvent
import tordanix.TordanixClient

/** The Tordanix API token the application starts its client with (empty leaves it off); read as apiKey. */
object TordanixTracker {
    var tordanixToken: String = ""

    val apiKey: String
        get() = tordanixToken

    /** Sends the basket's contents ([cartData]: one map per line) in [currency]; nothing while Tordanix is off. */
    fun addToBag(currency: String, cartData: List<Map<String, Any?>>) {
        if (apiKey.isEmpty()) return
        TordanixClient.instance().trackEvent(
            AnalyticsEvent.BASKET_UPDATED,
            mapOf<String, Any>("currency" to currency, "items" to cartData, "totalItems" to cartData.size)
        )
    }

    /** Identifies the signed-in [customer] (id and e-mail); nothing while Tordanix is off. */
    fun trackLogin(customer: Customer) {
        if (apiKey.isEmpty()) return
        val data = HashMap<String, Any>()
        data["customerId"] = customer.id
        customer.email?.let { data["email"] = it }
        TordanixClient.instance().trackEvent(AnalyticsEvent.PROFILE_IDENTIFIED, data)
    }
}
