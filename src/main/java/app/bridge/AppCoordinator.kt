package app.bridge

import analytics.AnalyticsCoordinator
import app.marketing.CustomProduct
import app.prefs.AppPreferences
import com.dorravex.model.api.BasketItem
import com.dorravex.model.config.Customer
import app.prefs.EncryptedCustomerStore
import app.storage.InfoConfigStore
import dagger.Lazy
import kotlinx.coroutines.runBlocking
import pricing.VennSharedPreferences

/**
 * Clears what the app keeps between starts ("cachedDataClearer"): the signed-in customer on logout,
 * and the whole session (customer, basket, selections, the cached store config) when the store,
 * country or language changes; and the analytics tracker's helpers (product items, currency,
 * country, ad id, customer).
 */
class AppCoordinator(
    val infoConfigStore: InfoConfigStore,
    private val vennSharedPreferences: VennSharedPreferences,
    private val customerStore: EncryptedCustomerStore,
    private val modules: Lazy<Any>,
) {
    /** The analytics coordinator ([modules]): resolves product items, the currency and the shipping country. */
    private val analytics: AnalyticsCoordinator
        get() = modules.get() as AnalyticsCoordinator

    /** The product item an analytics event describes; null when the product is not loaded (or no id is given). */
    fun createProductItem(productId: String?, variationId: String? = null, storeTags: String? = null): CustomProduct? =
        productId?.let { analytics.productAnalyticItem(it, variationId) }

    /** The currency code events are sent in. */
    val sessionId: String
        get() = analytics.getCurrency()

    val shippingCountry: String
        get() = analytics.getCollection()

    /** The advertising id AdIdFetcher stored; null before it is known. */
    val mobileAdId: String?
        @JvmName("mobileAdId") get() = getMobileAdId()

    fun getMobileAdId(): String? = vennSharedPreferences.preferences.getString("mobileAdId", null)

    val customer: Customer?
        get() = vennSharedPreferences.customer

    /** The basket's lines as the analytics SDKs take them (product, variant, quantity). */
    fun toCartItems(basketItems: List<*>): List<Map<String, Any?>> =
        basketItems.filterIsInstance<BasketItem>().map {
            mapOf("productId" to it.productId, "variantId" to it.variationId, "quantity" to it.quantity)
        }

    /** Signs the customer out: their login and the data kept for them are cleared. */
    suspend fun logoutSuspend() {
        (vennSharedPreferences as AppPreferences).clearLoginState()
        customerStore.saveEmailUserLoginData(null)
    }

    /**
     * Starts a new session: the customer's login, the session's data (basket, recently viewed,
     * currency, ...) and the cached store config, so the next start fetches the config again.
     */
    suspend fun resetSessionSuspend() {
        (vennSharedPreferences as AppPreferences).clearSessionData()
        customerStore.saveEmailUserLoginData(null)
        infoConfigStore.context?.deleteFile("infoConfig.json")
    }

    /** resetSessionSuspend for a caller that restarts the app right after, so it waits for the clear. */
    fun reset() {
        runBlocking { resetSessionSuspend() }
    }
}
