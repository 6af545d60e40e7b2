/*
 * Tests the wishlist repository under Robolectric, against a backend rule serving two products: p1
 * with variation v1 and p2 with c1. Each test toggles bookmarks or resets, then checks up to three
 * outputs: the list saved in preferences, the emissions of itemsSubject and the value of
 * itemsState. Subscribing before the first toggle records every emission, including the first one.
 */
package wishlist

import analytics.AnalyticsCoordinator
import analytics.AnalyticsRepository
import app.core2.ConfigProvider
import app.network.serial.ShopApiService
import app.prefs.AppPreferences
import app.prefs.LocaleStore
import com.dorravex.model.api.WishlistItem
import com.dorravex.model.config.InfoConfig
import kotlinx.coroutines.runBlocking
import network.RetrofitBuilder
import network.StoreBackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pricing.CurrencyService
import products.ProductService
import products.ProductsService
import service.BookingService

/** Bookmarking products: stored in the preferences, published to the open screens, emptied on reset. */
@RunWith(RobolectricTestRunner::class)
class WishlistRepositoryTest {
    @get:Rule
    val store = StoreBackendRule(
        """{"products": [
             {"id": "p1", "name": "Tee", "variations": [{"variationId": "v1", "price": 20.0, "quantity": 5}]},
             {"id": "p2", "name": "Cap", "variations": [{"variationId": "c1", "price": 12.5, "quantity": 3}]}]}"""
    )

    private val app = RuntimeEnvironment.getApplication()
    private val preferences = AppPreferences(app.getSharedPreferences("wishlist_test", 0))
    private val config = ConfigProvider().apply { infoConfig = InfoConfig(currencyCode = "GBP") }

    /**
     * Lazy, so it is built on first access inside a test, after JUnit has applied the backend
     * rule.
     */
    private val repository by lazy {
        val api = RetrofitBuilder
            .retrofit(RetrofitBuilder.baseUrl(app), RetrofitBuilder.okHttpClient())
            .create(ShopApiService::class.java)
        val productService = ProductService(BookingService(api))
        val coordinator = AnalyticsCoordinator(productService, CurrencyService(config, preferences, LocaleStore(app)))
        WishlistRepository(preferences, AnalyticsRepository(app, coordinator), ProductsService(api), productService)
    }

    @Test
    fun togglingABookmarkAddsThenRemovesIt() {
        val published = mutableListOf<List<WishlistItem>>()
        repository.itemsSubject.subscribe { published += it }
        // The product page has loaded the product before its bookmark is tapped.
        val tee = runBlocking { repository.productService.getProduct("p1") }!!

        repository.toggleBookmark("p1", "v1")
        assertTrue(repository.containsProduct("p1"))
        assertEquals(listOf(WishlistItem("p1", "v1")), preferences.improvedBookmarks)
        // itemsState holds the product just bookmarked, paired with the chosen variation.
        assertEquals(ProductItem(tee, "v1"), repository.itemsState.value)

        repository.toggleBookmark("p1", "v1")
        assertFalse(repository.containsProduct("p1"))
        // Removing the bookmark clears itemsState back to null.
        assertNull(repository.itemsState.value)
        // Three emissions in order: empty on subscribe, [p1/v1] after the first toggle, empty
        // after the second.
        assertEquals(listOf(emptyList(), listOf(WishlistItem("p1", "v1")), emptyList<WishlistItem>()), published)
    }

    @Test
    fun aSecondProductWithoutAVariationIsBookmarkedBesideTheFirst() {
        repository.toggleBookmark("p1", null)
        repository.toggleBookmark("p2", null)
        // A null variation is stored as is, and entries keep the order in which they were added.
        assertEquals(listOf(WishlistItem("p1", null), WishlistItem("p2", null)), preferences.improvedBookmarks)
    }

    @Test
    fun resetLeavesAnEmptyWishlist() {
        repository.toggleBookmark("p1", "v1")
        repository.toggleBookmark("p2", "c1")
        assertEquals(2, repository.items().size)

        repository.reset()

        assertTrue(repository.items().isEmpty())
        assertFalse(repository.containsProduct("p2"))
        // After reset, the subject's current value is an empty list, not the two items added
        // earlier.
        assertEquals(emptyList<WishlistItem>(), repository.itemsSubject.blockingFirst())
    }
}
