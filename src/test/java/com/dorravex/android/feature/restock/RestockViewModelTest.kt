/*
 * Checks that RestockViewModel.loadProduct fetches a product from the seeded back end and
 * publishes it, mapped by ProductStateMapper, in stateView. The view model is assembled by hand
 * from real services over Retrofit, with a GBP config and a restock repository that reports no
 * alerts. Each test calls loadProduct, polls stateView with awaitLoaded while idling the main
 * looper, and then asserts on the product it finds or on its absence.
 */
package com.dorravex.android.feature.restock

import android.os.Looper
import app.api.response.ApiResult
import app.core2.ConfigProvider
import app.network.serial.ShopApiService
import app.prefs.AppPreferences
import app.prefs.LocaleStore
import app.productlist.ProductStateMapper
import basket.BasketRepository
import com.dorravex.model.config.InfoConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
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

/** The back-in-stock sheet's view model loading the product it is opened for. */
@RunWith(RobolectricTestRunner::class)
class RestockViewModelTest {
    /**
     * Variation s has quantity 0 and m has 4; the first test expects only s to come out as not in
     * stock.
     */
    @get:Rule
    val store = StoreBackendRule(
        """{"products": [{"id": "p1", "name": "Tee", "variations": [
             {"variationId": "s", "variationName": "S", "price": 10, "quantity": 0},
             {"variationId": "m", "variationName": "M", "price": 10, "quantity": 4}]}]}"""
    )

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Lazy, so the graph is built on first use inside a test, once the rule is active, rather than
     * when JUnit constructs the class.
     */
    private val viewModel by lazy {
        val api = RetrofitBuilder.retrofit(RetrofitBuilder.baseUrl(app), RetrofitBuilder.okHttpClient()).create(ShopApiService::class.java)
        val preferences = AppPreferences(app.getSharedPreferences("restock_vm_test", 0))
        val config = ConfigProvider().apply { infoConfig = InfoConfig(currencyCode = "GBP") }
        val mapper = ProductStateMapper(config, BasketRepository(preferences), PriceFormatter(config, CurrencyService(config, preferences, LocaleStore(app))))
        RestockViewModel(config, ProductService(BookingService(api)), NoAlerts, mapper)
    }

    /** Alerts are not asked for in these tests. */
    private object NoAlerts : RestockNotificationsRepository {
        /**
         * Empty flows: every alert change completes with no result, and no variation reports an
         * alert.
         */
        override suspend fun updateRestockNotification(product: String, variant: String, shouldAdd: Boolean): Flow<ApiResult<Unit>> = flowOf()
        override suspend fun removeAllRestockNotifications(product: String): Flow<ApiResult<Unit>> = flowOf()
        override fun hasRestockNotification(productId: String, variationId: String?): Boolean = false
    }

    /**
     * Up to 200 passes of idle then 10 ms sleep, about 2 s plus idle time; it returns quietly on
     * timeout, leaving the caller's assertions to fail.
     */
    private fun awaitLoaded(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun loadsTheProductWithItsOutOfStockVariation() {
        viewModel.loadProduct("p1")
        awaitLoaded { viewModel.stateView.value.product != null }

        val product = viewModel.stateView.value.product!!
        assertEquals("Tee", product.productName)
        // Variation s, quantity 0, is the only one marked out of stock; m, with 4, stays in stock.
        assertEquals(listOf("s"), product.variations.filter { !it.isInStock }.map { it.id })
    }

    @Test
    fun productThatNoLongerExistsLeavesNoProduct() {
        // Loading p1 first gives the state a product, so the wait for null below shows the second
        // load cleared it instead of passing at once.
        viewModel.loadProduct("p1")
        awaitLoaded { viewModel.stateView.value.product != null }

        // Opened again for a product the store no longer has: the sheet has nothing to offer.
        viewModel.loadProduct("gone")
        awaitLoaded { viewModel.stateView.value.product == null }

        assertNull(viewModel.stateView.value.product)
    }
}
