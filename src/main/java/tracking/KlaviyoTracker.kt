package tracking

import app.marketing.CustomProduct
import com.klaviyo.analytics.Klaviyo
import com.klaviyo.analytics.model.Event

/** Klaviyo's public API key (the one the application starts Klaviyo with; empty leaves it off) and the product events sent to it. */
object KlaviyoTracker {
    val apiKey: String
        get() = Klaviyo.apiKey.orEmpty()

    /** An event named eventName describing one product. */
    fun buildEvent(eventName: String, product: CustomProduct, currency: String?): Event {
        val event = Event(eventName)
        event.setProperty("product_id", product.productState.id)
        event.setProperty("product_name", product.productState.productName)
        event.setProperty("currency", currency)
        event.setProperty("variation_id", product.variation?.id)
        event.setProperty("price", product.price)
        event.setProperty("Brand", product.productState.product?.vendor)
        return event
    }
}
