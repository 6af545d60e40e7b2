package app.exponea

import dispatch.ExponeaEvents
import app.marketing.CustomProduct
import com.exponea.sdk.Exponea
import com.exponea.sdk.models.PropertiesList

/**
 * Exponea's project token: the one the application started Exponea with, empty while Exponea is
 * off. Events go to Exponea only when it is set.
 */
object ExponeaTracker {
    val projectToken: String
        get() = Exponea.configuration?.projectToken ?: ""

    val apiKey: String
        get() = projectToken

    /** The event properties describing one product, with the basket it went to when given. */
    fun productProperties(customProduct: CustomProduct, basketId: String?): PropertiesList {
        val properties = hashMapOf<String, Any>(
            "product_id" to customProduct.productState.id,
            "product_name" to customProduct.productState.productName,
            "price" to customProduct.price.toDouble(),
        )
        customProduct.variation?.let {
            properties["variation_id"] = it.id
            properties["variant"] = it.name
        }
        basketId?.let { properties["basket_id"] = it }
        return PropertiesList(properties)
    }

    /** Sends the restock request for [customProduct]; nothing while Exponea is off. */
    fun trackAddedRestockNotification(customProduct: CustomProduct) {
        if (apiKey.isEmpty()) return
        ExponeaEvents.track(productProperties(customProduct, null), Exponea, null, "added_restock_notification")
    }
}
