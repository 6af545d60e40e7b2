/*
 * Keeps the bookmarked wishlist in preferences, publishes each change to in-memory streams, and
 * reports each bookmark or removal to analytics SDKs. toggleBookmark is the write path. It copies
 * the stored list and chooses add or remove by whether any stored item matches. It then tracks the
 * event, writes the list back, and notifies itemEvents, itemsState and itemsSubject in that order.
 * reset clears storage and the two state streams without analytics. Reads such as items and
 * containsProduct go to preferences on each call, not to the streams.
 */
package wishlist

import analytics.AnalyticsRepository
import com.adjust.sdk.Adjust
import com.appsflyer.AppsFlyerLib
import com.exponea.sdk.Exponea
import com.klaviyo.analytics.Klaviyo
import com.dorravex.model.api.WishlistItem
import marketing.ExponeaTracker
import pricing.VennSharedPreferences
import products.ProductService
import products.ProductsService
import app.prefs.AppPreferences
import app.marketing.AdjustEventFactory
import app.marketing.AnalyticsEvent
import app.marketing.AppsFlyerTracker
import app.marketing.FacebookTracker
import app.marketing.FirebaseEvents
import tracking.KlaviyoTracker
import app.marketing.MoEngageHelper
import nj.k
import kotlinx.coroutines.flow.Flow

/**
 * Bookmarks are stored in preferences. Every access casts the store to AppPreferences, so any
 * other VennSharedPreferences throws at the first read or write.
 */
class WishlistRepository(
    val vennSharedPreferences: VennSharedPreferences,
    val analyticsRepository: AnalyticsRepository,
    val productsService: ProductsService,
    val productService: ProductService
) : repositories.WishlistRepository {

    /**
     * Holds the ProductItem built for the most recent addition; removal and reset set it back to
     * null.
     */
    val itemsState = nj.A_2.c<ProductItem?>(null)
    /**
     * Receives the toggled WishlistItem on both addition and removal, so the event alone does not
     * say which happened.
     */
    val itemEvents = ka.e_2<WishlistItem>()
    /**
     * Seeded from storage during construction, so the AppPreferences cast in items runs, and can
     * throw, when the repository is created.
     */
    val itemsSubject = ka.c_2<List<WishlistItem>>(this.items())

    /**
     * Reads preferences on each call and does not consult itemsSubject.
     */
    fun items(): List<WishlistItem> = (vennSharedPreferences as AppPreferences).improvedBookmarks

    /**
     * Built only from itemsSubject, so collectors see the lists that toggleBookmark and reset
     * publish, not direct preference writes.
     */
    fun observeItems(): Flow<*> {
        val mapper = com.dordavel.channel.plugin.android.util.message.d_2(27)
        val mapped = th.k_2(itemsSubject, mapper, 0)
        return O5.c_2.t(mapped)
    }

    /**
     * Compares productId alone, so a stored item with any variation counts as a match.
     */
    fun containsProduct(productId: String): Boolean {
        return (vennSharedPreferences as AppPreferences).improvedBookmarks.any { it.productId == productId }
    }

    // Removes the item when it is already bookmarked, otherwise adds it, and tracks the change
    fun toggleBookmark(productId: String, variationId: String?) {
        // Assigned only in the adding branch, where it feeds itemsState.
        var productItem: ProductItem?
        val removeItem = WishlistItem(productId, variationId)
        val appPreferences = vennSharedPreferences as AppPreferences
        // Works on a mutable copy of the stored list, which setImprovedBookmarks writes back once
        // tracking is done.
        val items = appPreferences.improvedBookmarks.toMutableList()
        // removeIf drops every item that shares the productId or a non-null variationId. For
        // example, toggling ("A", null) removes ("A", "x") but not ("B", null).
        if (items.removeIf(FunctionPredicate(WishlistFunction(productId, variationId, 0)))) {
            val coordinator = analyticsRepository.coordinator
            // When the coordinator returns no analytics item, every tracker below is skipped, but
            // the list is still saved and published.
            val product = coordinator.productAnalyticItem(productId, variationId = variationId)
            val currency = coordinator.getCurrency()
            val collection = coordinator.getCollection()
            if (product != null) {
                val bundle = analyticsRepository.firebase.buildParams(product, currency, collection)
                // Firebase depends only on its analytics instance being set; each of the other
                // SDKs below also needs a non-empty apiKey.
                val firebaseAnalytics = FirebaseEvents.firebaseAnalytics
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("removed_bookmarked_product", bundle)
                }
                val context = analyticsRepository.context
                if (AppsFlyerTracker.apiKey.length != 0) {
                    val eventValues = analyticsRepository.appsFlyer.buildProductParams(product, currency)
                    AppsFlyerLib.getInstance().logEvent(context, "removed_bookmarked_product", eventValues)
                }
                if (ExponeaTracker.apiKey.length != 0) {
                    val properties = ExponeaTracker.productProperties(product, null)
                    l1.p_2.s(properties, Exponea, null, "removed_bookmarked_product")
                }
                if (KlaviyoTracker.apiKey.length != 0) {
                    val event = analyticsRepository.klaviyo.buildEvent(
                        eventName = "removed_bookmarked_product",
                        product = product,
                        currency = currency
                    )
                    Klaviyo.createEvent(event)
                }
                if (MoEngageHelper.apiKey.length != 0) {
                    val properties = analyticsRepository.moEngage.buildProductParams(product, currency, collection)
                    // When ra.m.c is null, no tracking job is queued, even if the key is set.
                    val sdkInstance = ra.m.c
                    if (sdkInstance != null) {
                        val job = Fa.c_2(
                            "TRACK_EVENT",
                            false,
                            Ba.q_2(sdkInstance, context, "removed_bookmarked_product", properties, 8)
                        )
                        sdkInstance.e.W(job)
                    }
                }
                if (AdjustEventFactory.apiKey.length != 0) {
                    Adjust.trackEvent(
                        analyticsRepository.adjust.buildEvent(
                            AnalyticsEvent.REMOVED_BOOKMARKED_PRODUCT,
                            product,
                            currency,
                            collection
                        )
                    )
                }
            }
            // Saving before notifying lets a listener that rereads preferences find the updated
            // list.
            appPreferences.setImprovedBookmarks(items)
            itemEvents.accept(removeItem)
            // Clears any ProductItem left from an earlier addition.
            itemsState.k(null)
            itemsSubject.accept(items)
        } else {
            // The adding branch repeats the removal tracking under the added event name, and also
            // sends a Facebook event and a second Firebase event.
            val coordinator2 = analyticsRepository.coordinator
            val product2 = coordinator2.productAnalyticItem(productId, variationId = variationId)
            val currency2 = coordinator2.getCurrency()
            val collection2 = coordinator2.getCollection()
            // Used only by the add_to_wishlist bundle below.
            val stringOrNull = coordinator2.getListName()
            if (product2 != null) {
                val bundle = analyticsRepository.firebase.buildParams(product2, currency2, collection2)
                val firebaseAnalytics = FirebaseEvents.firebaseAnalytics
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("bookmarked_product", bundle)
                }
                // Facebook logs only additions; the removal branch sends it nothing.
                if (FacebookTracker.apiKey.length != 0) {
                    val facebookBundle = FacebookTracker.productBundle(product2, currency2)
                    val logger = FacebookTracker.logger
                    if (logger != null) {
                        logger.logEvent("bookmarked_product", facebookBundle)
                    }
                }
                val context = analyticsRepository.context
                if (AppsFlyerTracker.apiKey.length != 0) {
                    val eventValues = analyticsRepository.appsFlyer.buildProductParams(product2, currency2)
                    AppsFlyerLib.getInstance().logEvent(context, "bookmarked_product", eventValues)
                }
                if (ExponeaTracker.apiKey.length != 0) {
                    val properties = ExponeaTracker.productProperties(product2, null)
                    l1.p_2.s(properties, Exponea, null, "bookmarked_product")
                }
                if (KlaviyoTracker.apiKey.length != 0) {
                    val event = analyticsRepository.klaviyo.buildEvent(
                        eventName = "bookmarked_product",
                        product = product2,
                        currency = currency2
                    )
                    Klaviyo.createEvent(event)
                }
                if (MoEngageHelper.apiKey.length != 0) {
                    val properties = analyticsRepository.moEngage.buildProductParams(product2, currency2, collection2)
                    val sdkInstance = ra.m.c
                    if (sdkInstance != null) {
                        val job = Fa.c_2(
                            "TRACK_EVENT",
                            false,
                            Ba.q_2(sdkInstance, context, "bookmarked_product", properties, 8)
                        )
                        sdkInstance.e.W(job)
                    }
                }
                if (AdjustEventFactory.apiKey.length != 0) {
                    Adjust.trackEvent(
                        analyticsRepository.adjust.buildEvent(
                            AnalyticsEvent.BOOKMARKED_PRODUCT,
                            product2,
                            currency2,
                            collection2
                        )
                    )
                }
                // Firebase receives two events per addition: bookmarked_product above and this
                // add_to_wishlist, which also carries the list name.
                val wishlistBundle = FirebaseEvents.addToWishlistBundle(product2, currency2, stringOrNull, null)
                val firebaseAnalytics2 = FirebaseEvents.firebaseAnalytics
                if (firebaseAnalytics2 != null) {
                    firebaseAnalytics2.logEvent("add_to_wishlist", wishlistBundle)
                }
            }
            // No duplicate can arise here, because removeIf found no item sharing the productId or
            // a non-null variationId. For example, with [("A", "x")] stored, toggling ("B", "y")
            // appends it and leaves two items.
            items.add(removeItem)
            appPreferences.setImprovedBookmarks(items)
            itemEvents.accept(removeItem)
            // Called only when adding; a null result leaves itemsState null, just as after a
            // removal.
            val product3 = productService.toggleBookmark(productId)
            if (product3 != null) {
                productItem = ProductItem(product3, variationId)
            } else {
                productItem = null
            }
            // As in the removal branch, itemsState is set before the new list is published on
            // itemsSubject.
            itemsState.k(productItem)
            itemsSubject.accept(items)
        }
    }

    /**
     * Empties storage and publishes the empty list, so open screens and tab counts follow.
     */
    override fun reset() {
        (vennSharedPreferences as AppPreferences).setImprovedBookmarks(listOf())
        // Unlike toggleBookmark, reset sends no analytics and emits nothing on itemEvents.
        itemsState.k(null)
        itemsSubject.accept(listOf())
    }
}
