/*
 * Tests ShopViewModel, built with smart search switched on in the store config, real
 * BookingService, wishlist and basket over the test back end, and a tracker that does nothing.
 * Tests drive it through onQueryChanged, changes made directly on the repositories, and
 * updateSmartSearch. The `await` extension idles the main looper until `state` matches, giving up
 * after 10 s. Because the view model is built before the basket and wishlist change, the second
 * test checks that it follows later updates.
 */
package com.dorravex.ui.discover

import android.os.Looper
import analytics.AnalyticsCoordinator
import analytics.AnalyticsRepository
import app.analytics.VennAnalyticsTracker
import app.core2.ConfigProvider
import app.discover.ShopViewState
import app.network.serial.ShopApiService
import app.prefs.AppPreferences
import app.prefs.LocaleStore
import basket.BasketRepository
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.shared.ImagePreferenceContext
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.text.input.TextFieldValue
import network.RetrofitBuilder
import network.StoreBackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pricing.CurrencyService
import products.ProductService
import products.ProductsService
import service.BookingService
import wishlist.WishlistRepository

/** The shop screen's state: smart search suggestions, and the basket count and wishlist it follows. */
@RunWith(RobolectricTestRunner::class)
class ShopViewModelTest {
    @get:Rule
    val store = StoreBackendRule(products.ProductsServiceTest.STORE)

    private val app = RuntimeEnvironment.getApplication()
    private val preferences = AppPreferences(app.getSharedPreferences("shop_test", 0))
    /**
     * shopSmartSearch is the store-side switch. The third test builds a view model whose config
     * leaves it unset.
     */
    private val config = ConfigProvider().apply { infoConfig = InfoConfig(currencyCode = "GBP", shopSmartSearch = true) }
    private val api by lazy {
        RetrofitBuilder.retrofit(RetrofitBuilder.baseUrl(app), RetrofitBuilder.okHttpClient()).create(ShopApiService::class.java)
    }
    /**
     * This is one instance shared by the wishlist's analytics coordinator and by the test that
     * fetches p1 directly.
     */
    private val productService by lazy { ProductService(BookingService(api)) }
    private val basket by lazy { BasketRepository(preferences) }
    private val wishlist by lazy {
        val coordinator = AnalyticsCoordinator(productService, CurrencyService(config, preferences, LocaleStore(app)))
        WishlistRepository(preferences, AnalyticsRepository(app, coordinator), ProductsService(api), productService)
    }
    /**
     * Every tracking call is ignored. These tests only look at view state.
     */
    private val noTracking = object : VennAnalyticsTracker {
        override fun trackScreenView(screenName: String) = Unit
        override fun trackLogin() = Unit
        override fun trackLocalePreference(localeCode: String) = Unit
        override fun removeRestockNotification(productId: String, variationId: String?) = Unit
        override fun trackViewedCollection(categoryId: String, categoryName: String, categoryHandle: String) = Unit
    }

    /**
     * A test can pass another config. Every other dependency stays the same as in the default view
     * model.
     */
    private fun viewModel(vennConfig: ConfigProvider = config) =
        ShopViewModel(vennConfig, BookingService(api), wishlist, basket, preferences, noTracking, ImagePreferenceContext())

    /** Runs the main looper (where the view model's coroutines run) until the state matches. */
    private fun ShopViewModel.await(condition: (ShopViewState) -> Boolean): ShopViewState {
        val end = System.currentTimeMillis() + 10_000
        // Each pass idles the main looper so the view model's coroutines can run, then sleeps
        // briefly to let network work finish.
        while (!condition(state.value)) {
            check(System.currentTimeMillis() < end) { "state never matched: ${state.value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return state.value
    }

    @Test
    fun typedSearchGetsSuggestionsAndClearingItDropsThem() {
        val viewModel = viewModel()
        // "shi" is a partial query. The back end's suggestions come back in the order "White
        // Shirt", then "Blue Shirt".
        viewModel.onQueryChanged(TextFieldValue("shi"))
        val suggested = viewModel.await { it.smartSearchResult != null }
        assertEquals(listOf("White Shirt", "Blue Shirt"), suggested.smartSearchResult!!.suggestions)

        // A query that is only whitespace counts as cleared, and smartSearchResult goes back to
        // null.
        viewModel.onQueryChanged(TextFieldValue(" "))
        viewModel.await { it.smartSearchResult == null }
    }

    @Test
    fun basketCountAndWishlistFollowTheirRepositories() {
        val viewModel = viewModel()
        // getProduct suspends, so runBlocking waits for it here. The `!!` fails the test if p1
        // cannot be loaded.
        val tee = runBlocking { productService.getProduct("p1") }!!
        basket.addToBasket(tee, "v1")
        wishlist.toggleBookmark("p3", "v3")
        // Both changes happened after construction, so the state reflects them only if the view
        // model follows its repositories.
        val state = viewModel.await { it.basketTotalCount == 1 && it.wishlistItems.isNotEmpty() }
        assertEquals(listOf("p3"), state.wishlistItems.map { it.productId })
    }

    @Test
    fun smartSearchSwitchIsIgnoredWhenTheStoreHasItOff() {
        // With shopSmartSearch unset, updateSmartSearch(true) leaves isSmartSearch false.
        val off = viewModel(ConfigProvider().apply { infoConfig = InfoConfig(currencyCode = "GBP") })
        off.updateSmartSearch(true)
        // The state is read without a looper pass, so the switch is applied, or refused,
        // synchronously.
        assertFalse(off.state.value.isSmartSearch)

        val on = viewModel()
        on.updateSmartSearch(true)
        assertTrue(on.state.value.isSmartSearch)
    }
}
