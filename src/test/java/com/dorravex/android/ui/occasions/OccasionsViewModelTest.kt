/*
 * Checks OccasionsViewModel on Robolectric against the ProductsServiceTest store, with the config
 * pointing the occasions category at c1. The wishlist is set up before viewModel() creates the
 * view model. Its uiState is then polled through await, which runs main-looper work between reads,
 * until a ReadyState or a wishlist change shows. Products in a ReadyState are read through the
 * products extension.
 */
package com.dorravex.android.ui.occasions

import analytics.AnalyticsCoordinator
import analytics.AnalyticsRepository
import android.os.Looper
import app.category.CategoryRepository
import app.core2.ConfigProvider
import app.network.serial.ShopApiService
import app.occasions.ReadyState
import app.prefs.AppPreferences
import app.prefs.LocaleStore
import app.productlist.ProductStateMapper
import basket.BasketRepository
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.shared.product.ProductState
import network.RetrofitBuilder
import network.StoreBackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pricing.CurrencyService
import pricing.PriceFormatter
import products.ProductService
import products.ProductsService
import products.ProductsServiceTest
import service.BookingService
import wishlist.WishlistRepository

/** The occasions screen: the occasions category's products, marked as the wishlist has them. */
@RunWith(RobolectricTestRunner::class)
class OccasionsViewModelTest {
    /**
     * Same store as ProductsServiceTest; the tests expect p1, p2 and p3 from c1, in that order.
     */
    @get:Rule
    val store = StoreBackendRule(ProductsServiceTest.STORE)

    private val app = RuntimeEnvironment.getApplication()
    private val preferences = AppPreferences(app.getSharedPreferences("occasions_test", 0))
    /**
     * occasionsCategoryId decides which category's products the screen fetches.
     */
    private val config = ConfigProvider().apply { infoConfig = InfoConfig(currencyCode = "GBP", occasionsCategoryId = "c1") }
    /**
     * Lazy, so the client is built on first use inside a test, after the rule has been applied,
     * rather than while the test instance is constructed.
     */
    private val api by lazy {
        RetrofitBuilder.retrofit(RetrofitBuilder.baseUrl(app), RetrofitBuilder.okHttpClient()).create(ShopApiService::class.java)
    }
    private val productService by lazy { ProductService(BookingService(api)) }
    private val basket by lazy { BasketRepository(preferences) }
    /**
     * One wishlist is shared by the test and the view model, so bookmarks toggled here reach the
     * screen.
     */
    private val wishlist by lazy {
        val coordinator = AnalyticsCoordinator(productService, CurrencyService(config, preferences, LocaleStore(app)))
        WishlistRepository(preferences, AnalyticsRepository(app, coordinator), ProductsService(api), productService)
    }

    private fun viewModel() = OccasionsViewModel(
        config, CategoryRepository(BookingService(api), config), BookingService(api), wishlist, basket,
        ProductStateMapper(config, basket, PriceFormatter(config, CurrencyService(config, preferences, LocaleStore(app)))),
    )

    /**
     * Polls the state every 10 ms and idles the main looper each round so that posted work runs;
     * after 10 seconds it fails with the last state in the message, and otherwise it returns the
     * first matching state.
     */
    private fun OccasionsViewModel.await(condition: (Any) -> Boolean): Any {
        val end = System.currentTimeMillis() + 10_000
        while (!condition(uiState.value)) {
            check(System.currentTimeMillis() < end) { "state never matched: ${uiState.value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return uiState.value
    }

    /**
     * Reads the product list of a ReadyState; the cast of its elements is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private val Any.products get() = (this as ReadyState).products as List<ProductState>

    @Test
    fun theOccasionsProductsFollowTheWishlist() {
        // Bookmarked before the view model exists, so the first ReadyState must already mark p2.
        wishlist.toggleBookmark("p2", "v2")
        val viewModel = viewModel()
        val ready = viewModel.await { it is ReadyState }
        assertEquals(listOf("p1", "p2", "p3"), ready.products.map { it.id })
        assertEquals(listOf("p2"), ready.products.filter { it.isInWishlist }.map { it.id })

        // Toggled after the screen is ready; p3 turning true in a later state shows the list
        // follows wishlist changes, not only the wishlist as it was at load.
        wishlist.toggleBookmark("p3", "v3")
        viewModel.await { state -> state.products.single { it.id == "p3" }.isInWishlist }
    }

    @Test
    fun aFailedFetchShowsAnEmptyList() {
        // Closing the backend first makes the fetch fail; the screen still reaches ReadyState,
        // with no products.
        store.backend.close()
        val ready = viewModel().await { it is ReadyState }
        assertTrue(ready.products.isEmpty())
    }
}
