/*
 * Tests the view model behind the variation tray. Real network, basket, pricing and
 * product-mapping objects are wired by hand, and no-op objects take the place of analytics and
 * restock alerts. A test asks for a product by id, then polls the state view until the product
 * appears, draining the Robolectric main looper on each pass, and selects its single variation. An
 * unknown id must leave the product null once the looper has been drained around a short pause.
 */
package com.dorravex.android.feature.galveNor

import android.os.Looper
import app.analytics.VennAnalyticsTracker
import app.core2.ConfigProvider
import app.network.serial.ShopApiService
import app.prefs.AppPreferences
import app.prefs.LocaleStore
import app.productlist.ProductStateMapper
import app.api.response.ApiResult
import kotlinx.coroutines.flow.emptyFlow
import basket.BasketRepository
import com.dorravex.model.config.InfoConfig
import network.RetrofitBuilder
import network.StoreBackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pricing.CurrencyService
import pricing.PriceFormatter
import products.ProductService
import restock.RestockNotificationsRepository
import service.BookingService

/** The variation tray: the product it is opened for, and the variation picked in it. */
@RunWith(RobolectricTestRunner::class)
class GalveNorViewModelTest {
    @get:Rule
    val store = StoreBackendRule(products.ProductsServiceTest.STORE)

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    private val preferences = AppPreferences(app.getSharedPreferences("galvenor_test", 0))
    /**
     * Every tracker call does nothing, so the view model can report events without any analytics
     * service.
     */
    private val noTracking = object : VennAnalyticsTracker {
        override fun trackScreenView(screenName: String) = Unit
        override fun trackLogin() = Unit
        override fun trackLocalePreference(localeCode: String) = Unit
        override fun removeRestockNotification(productId: String, variationId: String?) = Unit
        override fun trackViewedCollection(categoryId: String, categoryName: String, categoryHandle: String) = Unit
    }

    /**
     * Restock updates return empty flows and every lookup answers false, so no product is treated
     * as having an alert.
     */
    private val noRestockAlerts = object : RestockNotificationsRepository {
        override suspend fun updateRestockNotification(product: String, variant: String, shouldAdd: Boolean) = emptyFlow<ApiResult<Unit>>()
        override suspend fun removeAllRestockNotifications(product: String) = emptyFlow<ApiResult<Unit>>()
        override fun hasRestockNotification(productId: String, variationId: String?) = false
    }

    /**
     * Built lazily, so construction happens inside the test method after the store rule has run,
     * and each test gets its own instance.
     */
    private val viewModel by lazy {
        // This one config with GBP as its currency is shared by the view model, the state mapper,
        // the price formatter and the currency service.
        val config = ConfigProvider().apply { infoConfig = InfoConfig(currencyCode = "GBP") }
        val retrofit = RetrofitBuilder.retrofit(RetrofitBuilder.baseUrl(app), RetrofitBuilder.okHttpClient())
        val basket = BasketRepository(preferences)
        GalveNorViewModel(
            config, basket, ProductService(BookingService(retrofit.create(ShopApiService::class.java))),
            noRestockAlerts,
            ProductStateMapper(config, basket, PriceFormatter(config, CurrencyService(config, preferences, LocaleStore(app)))),
            preferences, noTracking,
        )
    }

    /**
     * Polls for up to 10 seconds. Each pass idles the main looper so work posted to it runs, then
     * sleeps 10 ms so background work can progress. On timeout, check throws with the last state
     * in its message.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "state never matched: ${viewModel.stateView.value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theTrayShowsItsProductAndThePickedVariation() {
        // Triggers the fetch; the product only shows up in the state view once the looper has run
        // the posted result.
        viewModel.loadProduct("p1")
        waitFor { viewModel.stateView.value.product != null }
        val product = viewModel.stateView.value.product!!
        assertEquals("White Shirt", product.productName)
        // single() also asserts that the product has exactly one variation, which the next line
        // expects to be v1.
        viewModel.onVariationSelected(product.variations.single())
        assertEquals("v1", viewModel.stateView.value.variation?.id)
    }

    @Test
    fun aProductTheStoreDoesNotHaveLeavesTheTrayEmpty() {
        // A product that never appears gives no condition to wait for, so the test drains the
        // looper, pauses 300 ms and drains it again before asserting null.
        viewModel.loadProduct("nope")
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(viewModel.stateView.value.product)
    }
}
