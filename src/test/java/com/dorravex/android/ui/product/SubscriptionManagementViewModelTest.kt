/*
 * Builds a SubscriptionManagementViewModel against a StoreBackendRule serving an empty JSON object
 * and checks the state it settles into when no customer is stored. viewModel() sets
 * usesSubscriptions per test. The main looper is idled so that the view model's posted work runs
 * before the state is read. The fake key store is installed when the test instance is made, before
 * viewModel() builds the EncryptedCustomerStore.
 */
package com.dorravex.android.ui.product

import analytics.AnalyticsCoordinator
import analytics.AnalyticsRepository
import android.os.Looper
import app.core2.ConfigProvider
import app.network.serial.ShopApiService
import app.prefs.AppPreferences
import app.prefs.EncryptedCustomerStore
import app.prefs.LocaleStore
import app.productlist.ProductStateMapper
import app.ui.subscription.LoadingSubscriptionState
import app.ui.subscription.NoCustomer
import basket.BasketRepository
import com.dorravex.android.ui.basket.FakeAndroidKeyStore
import com.dorravex.model.config.InfoConfig
import network.RetrofitBuilder
import network.StoreBackendRule
import org.junit.Assert.assertEquals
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

/** The subscription management screen before any subscription is loaded. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionManagementViewModelTest {
    /**
     * An empty store object.
     */
    @get:Rule
    val store = StoreBackendRule("{}")

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Runs in declaration order, after app and before preferences, so the key store is in place
     * before viewModel() creates any encrypted store.
     */
    init { FakeAndroidKeyStore.install() }
    private val preferences = AppPreferences(app.getSharedPreferences("subscriptions_test", 0))

    private fun viewModel(usesSubscriptions: Boolean): SubscriptionManagementViewModel {
        val config = ConfigProvider().apply { infoConfig = InfoConfig(currencyCode = "GBP", usesSubscriptions = usesSubscriptions) }
        val api = RetrofitBuilder.retrofit(RetrofitBuilder.baseUrl(app), RetrofitBuilder.okHttpClient()).create(ShopApiService::class.java)
        val productService = ProductService(BookingService(api))
        val currency = CurrencyService(config, preferences, LocaleStore(app))
        val wishlist = WishlistRepository(preferences, AnalyticsRepository(app, AnalyticsCoordinator(productService, currency)), ProductsService(api), productService)
        return SubscriptionManagementViewModel(
            ProductsService(api), BookingService(api), EncryptedCustomerStore(app),
            ProductStateMapper(config, BasketRepository(preferences), PriceFormatter(config, currency)), wishlist, config, app,
        )
    }

    @Test
    fun withoutASignedInCustomerThereIsNothingToManage() {
        val viewModel = viewModel(usesSubscriptions = true)
        val end = System.currentTimeMillis() + 10_000
        // Polls every 10 ms, idling the main looper, until NoCustomer shows; after 10 seconds it
        // fails with the state it stayed in.
        while (viewModel.state.value != NoCustomer) {
            check(System.currentTimeMillis() < end) { "state stayed ${viewModel.state.value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aStoreWithoutSubscriptionsLoadsNothing() {
        val viewModel = viewModel(usesSubscriptions = false)
        // One idle pass runs the queued main-looper work; the state staying
        // LoadingSubscriptionState shows nothing was loaded with subscriptions off.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LoadingSubscriptionState, viewModel.state.value)
    }
}
