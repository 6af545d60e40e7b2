/*
 * Runs SelectOptionsJob against a local store back end and reads the PdpState it leaves behind.
 * The rule serves a fixed catalogue of two products. load wires a Retrofit endpoint into product,
 * currency, analytics, wishlist, module and category services and hands the job a MutableStateFlow
 * to fill. The tests then check the loaded product, the preselected variation, the wishlist flag,
 * and the state left after a product is missing.
 */
package app.pdp.jobs

import analytics.AnalyticsCoordinator
import analytics.AnalyticsRepository
import app.analytics.VennAnalyticsTracker
import app.category.CategoryRepository
import app.core2.ConfigProvider
import app.coroutines2.BlogsApi
import app.coroutines2.BlogsRepository
import app.network.serial.ShopApiService
import app.prefs.AppPreferences
import app.prefs.LocaleStore
import app.productlist.ProductStateMapper
import basket.BasketRepository
import com.dorravex.model.api.WishlistItem
import com.dorravex.model.config.InfoConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import modules.ModuleRepository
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
import pricing.PriceFormatter
import products.ProductService
import products.ProductsService
import service.BookingService
import wishlist.WishlistRepository

/** Loading the product page: the product, its modules and the variation the buy bar adds. */
@RunWith(RobolectricTestRunner::class)
class PdpJobsTest {
    /**
     * p1's first variation has quantity 0 and its second has 3, so the job must skip S to pick M.
     * p2's only variation has quantity 0, leaving nothing to pick.
     */
    @get:Rule
    val store = StoreBackendRule(
        """{"products": [
             {"id": "p1", "name": "Tee", "variations": [
               {"variationId": "s", "variationName": "S", "price": 10, "quantity": 0},
               {"variationId": "m", "variationName": "M", "price": 10, "quantity": 3}]},
             {"id": "p2", "name": "Cap", "variations": [
               {"variationId": "one", "variationName": "One size", "price": 5, "quantity": 0}]}]}"""
    )

    private val app = RuntimeEnvironment.getApplication()
    private val preferences = AppPreferences(app.getSharedPreferences("pdp_jobs_test", 0))
    /**
     * Currency code GBP is what CurrencyService and PriceFormatter format with; no other
     * InfoConfig field is set.
     */
    private val config = ConfigProvider().apply { infoConfig = InfoConfig(currencyCode = "GBP") }

    private suspend fun load(productId: String, variantId: String? = null): PdpState {
        // Each load builds a fresh Retrofit from RetrofitBuilder.baseUrl(app), so no client state
        // carries over from one test to the next.
        val retrofit = RetrofitBuilder.retrofit(RetrofitBuilder.baseUrl(app), RetrofitBuilder.okHttpClient())
        val endpoint = BookingService(retrofit.create(ShopApiService::class.java))
        val productService = ProductService(endpoint)
        val currency = CurrencyService(config, preferences, LocaleStore(app))
        val analytics = AnalyticsRepository(app, AnalyticsCoordinator(productService, currency))
        val wishlist = WishlistRepository(preferences, analytics, ProductsService(endpoint.api), productService)
        val pages = ModuleRepository(endpoint, wishlist, BlogsRepository(retrofit.create(BlogsApi::class.java)), preferences)
        val mapper = ProductStateMapper(config, BasketRepository(preferences), PriceFormatter(config, currency))
        val state = MutableStateFlow(PdpState())
        // state.value is read straight after the job is constructed, so the assertions see
        // whatever the job has written by the time its constructor returns.
        SelectOptionsJob(productId, variantId, productService, pages, config, mapper, state, CategoryRepository(endpoint, config), Tracker)
        return state.value
    }

    /** Analytics are not looked at here: every call does nothing. */
    private val Tracker = java.lang.reflect.Proxy.newProxyInstance(
        VennAnalyticsTracker::class.java.classLoader, arrayOf(VennAnalyticsTracker::class.java)
    ) { _, _, _ -> null } as VennAnalyticsTracker

    @Test
    fun productOpensWithAnInStockVariantSelected() = runBlocking {
        // Saving p1 as a bookmark before load is what makes isInWishlist true; WishlistRepository
        // is built over these same preferences.
        preferences.setImprovedBookmarks(listOf(WishlistItem("p1", null)))
        val state = load("p1")

        assertFalse(state.isLoading)
        assertEquals("Tee", state.data.productState?.productName)
        // The first variation is out of stock, so the one in stock is chosen for the buy bar.
        assertEquals("m", state.userInputData.selectedVariation?.id)
        // A product already on the wishlist opens wishlisted.
        assertTrue(state.data.productState!!.isInWishlist)
    }

    @Test
    fun productWithNothingInStockHasNoVariantSelected() = runBlocking {
        val state = load("p2")
        assertNull(state.userInputData.selectedVariation)
    }

    @Test
    fun productThatNoLongerExistsEndsLoadingWithoutAProduct() = runBlocking {
        // 'gone' is not among the rule's products, so the lookup finds nothing; the job must still
        // clear isLoading and leave productState null.
        val state = load("gone")

        assertFalse(state.isLoading)
        assertNull(state.data.productState)
    }
}
