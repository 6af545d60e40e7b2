/*
 * Loads CMS pages from a StoreBackendRule through a PageViewModel built with real repositories,
 * and checks pageContentState after each pageLoader call. pageLoader is awaited in runBlocking, so
 * the title, modules and loading flag are read as soon as it returns. Review data for a product
 * page arrives later and is polled for while the main looper is idled. The view model is lazy,
 * made on first use in a test and shared by every call in that test, which lets one test load a
 * page, close the backend and load again.
 */
package com.dorravex.android.ui.page

import analytics.AnalyticsCoordinator
import android.os.Looper
import analytics.AnalyticsRepository
import app.core2.ConfigProvider
import app.coroutines2.BlogsApi
import app.coroutines2.BlogsRepository
import app.network.serial.ShopApiService
import app.page.pageLoader
import app.prefs.AppPreferences
import app.prefs.LocaleStore
import app.productlist.ProductStateMapper
import basket.BasketRepository
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.vlayout.VTextBox
import currency.CurrencyHandlerImpl
import kotlinx.coroutines.runBlocking
import modules.ModuleRepository
import network.RetrofitBuilder
import network.StoreBackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import service.BookingService
import wishlist.WishlistRepository

/** A CMS page as PageFragment loads it: GET pages/page through the page service into PageViewModel (a product page: its reviews). */
@RunWith(RobolectricTestRunner::class)
class PageViewModelTest {
    /**
     * Serves STORE: a product page, a text page and an empty page.
     */
    @get:Rule
    val store = StoreBackendRule(STORE)

    /**
     * Lazy, so it is built after the store rule has been applied, and one instance serves every
     * pageLoader call in a test.
     */
    private val viewModel by lazy {
        val app = RuntimeEnvironment.getApplication()
        val preferences = AppPreferences(app.getSharedPreferences("page_test", 0))
        val retrofit = RetrofitBuilder.retrofit(RetrofitBuilder.baseUrl(app), RetrofitBuilder.okHttpClient())
        val api = retrofit.create(ShopApiService::class.java)
        val productService = ProductService(BookingService(api))
        val config = ConfigProvider().apply { infoConfig = InfoConfig(currencyCode = "GBP") }
        val currency = CurrencyService(config, preferences, LocaleStore(app))
        val wishlist = WishlistRepository(preferences, AnalyticsRepository(app, AnalyticsCoordinator(productService, currency)), ProductsService(api), productService)
        val basket = BasketRepository(preferences)
        val formatter = PriceFormatter(config, currency)
        PageViewModel(
            ProductStateMapper(config, basket, formatter), wishlist, basket,
            ModuleRepository(BookingService(api), wishlist, BlogsRepository(retrofit.create(BlogsApi::class.java)), preferences),
            config, preferences, CurrencyHandlerImpl(preferences, LocaleStore(app)), formatter,
        )
    }

    @Test
    fun aPageShowsItsModules() = runBlocking {
        viewModel.pageLoader("about", "about", "")

        val content = viewModel.pageContentState.value
        assertFalse(content.isLoading)
        // pageId holds the page's title, "About us", not the id "about" that was loaded.
        assertEquals("About us", content.pageId)
        // The one vTextBox module decodes to VTextBox attributes that carry its bodyText.
        assertEquals(listOf("Made by hand since 1990."), content.modules.map { (it.newAttributes as VTextBox).bodyText })
    }

    @Test
    fun anEmptyPageStopsLoadingWithNoModules() = runBlocking {
        // A page with an empty modules array still finishes loading and gets its title.
        viewModel.pageLoader("empty", "empty", "")

        val content = viewModel.pageContentState.value
        assertFalse(content.isLoading)
        assertEquals("Nothing here", content.pageId)
        assertEquals(emptyList<Any>(), content.modules)
    }

    @Test
    fun aFailedFetchStopsLoadingAndKeepsThePageShown() = runBlocking {
        viewModel.pageLoader("about", "about", "")
        // Closed after the first load has succeeded, so only the second load's fetch fails.
        store.backend.close()

        viewModel.pageLoader("about", "about", "")

        val content = viewModel.pageContentState.value
        // The failed reload clears isLoading but keeps the earlier title and its single module
        // rather than blanking the page.
        assertFalse(content.isLoading)
        assertEquals("About us", content.pageId)
        assertEquals(1, content.modules.size)
    }

    @Test
    fun aProductPageGetsItsProductsReviews() {
        // A page of type product names the product by its id; its review cards module fetches the reviews.
        runBlocking { viewModel.pageLoader("p1", "p1", "") }

        // Polls up to 250 times, idling the main looper and sleeping 20 ms each round for about
        // five seconds, and takes the first non-null review response; if none arrives it stays
        // null and the assertion below fails.
        val reviews = (1..250).firstNotNullOfOrNull { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); viewModel.pageContentState.value.displayData.judgeMeResponse }
        // p1 has two reviews in STORE, r1 and r2, so both the reported count and the list size are
        // 2.
        assertEquals(listOf(2, 2), listOf(reviews?.count, reviews?.reviews?.size))
    }

    private companion object {
        /**
         * p1 is both a product and a page of contentType product, whose vReviewCards module
         * fetches that product's reviews.
         */
        const val STORE = """{
          "products": [{"id": "p1", "name": "Linen tee", "variations": [{"variationId": "v1", "price": 25.0, "quantity": 3}],
            "_reviews": [{"id": "r1", "title": "Soft", "rating": 5}, {"id": "r2", "title": "Runs small", "rating": 3}]}],
          "categories": [],
          "pages": [
            {"id": "p1", "title": "Linen tee", "contentType": "product", "modules": [{"moduleType": "vReviewCards", "attributes": {}}]},
            {"id": "about", "title": "About us", "modules": [{"moduleType": "vTextBox", "attributes": {"bodyText": "Made by hand since 1990."}}]},
            {"id": "empty", "title": "Nothing here", "modules": []}]
        }"""
    }
}
