/*
 * Exercises WebViewViewModel's email login: the login data a page passes to handleEmailLogin, the
 * loading and success flags in state, the customer stored in preferences, and the first navigation
 * event. The view model is built by hand over Retrofit against a back end seeded with one
 * customer, and a fake Android key store is installed so EncryptedCustomerStore can be created.
 * Tests call handleEmailLogin and then poll state with await, idling the main looper, until
 * isLoginSuccess is set.
 */
package com.dorravex.android.feature.webview

import analytics.AnalyticsCoordinator
import analytics.AnalyticsRepository
import android.os.Looper
import app.coroutines2.BlogsApi
import app.coroutines2.BlogsRepository
import pricing.CurrencyService
import products.ProductService
import products.ProductsService
import wishlist.WishlistRepository
import app.category.CategoryRepository
import app.core2.ConfigProvider
import app.customer.AccountSessionManager
import app.customer.CustomerAccountApi
import app.network.serial.ShopApiService
import app.prefs.AppPreferences
import app.prefs.EncryptedCustomerStore
import app.prefs.LocaleStore
import app.webview.EmailLoginWebViewState
import basket.BasketRepository
import com.dorravex.android.ui.basket.FakeAndroidKeyStore
import com.dorravex.model.api.login.EmailLoginData
import com.dorravex.model.config.InfoConfig
import io.sentry.internal.debugmeta.ConstraintHelper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import modules.ModuleRepository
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
import service.BookingService
import weblogin.ComposeDestination

/** The email login web view: the login the page hands over, its outcome, and the first destination. */
@RunWith(RobolectricTestRunner::class)
class WebViewViewModelTest {
    /**
     * Only the token web-token belongs to a customer, Ann; any other token, such as stale, matches
     * no one.
     */
    @get:Rule
    val store = StoreBackendRule("""{"customers": [{"id": "c1", "email": "ann@example.com", "firstName": "Ann", "_accessToken": "web-token"}]}""")

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Initializers run in declaration order, so the fake key store is in place before
     * EncryptedCustomerStore is created two lines down.
     */
    init { FakeAndroidKeyStore.install() }
    private val preferences = AppPreferences(app.getSharedPreferences("webview_test", 0))
    private val customerStore = EncryptedCustomerStore(app)
    private val config = ConfigProvider().apply { infoConfig = InfoConfig(currencyCode = "GBP") }

    /**
     * Lazy, so building it, and any work its constructor starts, happens inside a test once the
     * rule is active.
     */
    private val viewModel by lazy {
        val retrofit = RetrofitBuilder.retrofit(RetrofitBuilder.baseUrl(app), RetrofitBuilder.okHttpClient())
        val api = retrofit.create(ShopApiService::class.java)
        val endpoint = BookingService(api)
        val basket = BasketRepository(preferences)
        val productService = ProductService(endpoint)
        val coordinator = AnalyticsCoordinator(productService, CurrencyService(config, preferences, LocaleStore(app)))
        val wishlist = WishlistRepository(preferences, AnalyticsRepository(app, coordinator), ProductsService(api), productService)
        WebViewViewModel(
            ModuleRepository(endpoint, wishlist, BlogsRepository(retrofit.create(BlogsApi::class.java)), preferences), basket, CategoryRepository(endpoint, config),
            AccountSessionManager(retrofit.create(CustomerAccountApi::class.java), preferences, customerStore, config),
            preferences, customerStore, ConstraintHelper(app, LocaleStore(app)),
        )
    }

    /**
     * Polls for at most 10 s; past that, check throws with the last state in its message. Each
     * pass idles the main looper so work posted there can move the state on.
     */
    private fun await(condition: (EmailLoginWebViewState) -> Boolean): EmailLoginWebViewState {
        val end = System.currentTimeMillis() + 10_000
        while (!condition(viewModel.state.value)) {
            check(System.currentTimeMillis() < end) { "state never matched: ${viewModel.state.value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel.state.value
    }

    @Test
    fun theWebLoginSignsTheCustomerIn() {
        // The first event is taken before any login, so AllModuleScreen is emitted without one.
        assertEquals(ComposeDestination.AllModuleScreen, runBlocking { viewModel.events.first() })
        WebViewViewModel.handleEmailLogin(viewModel, EmailLoginData(accessToken = "web-token", refreshToken = "r"))
        // Loading is already set when the call returns, before the back end has answered.
        assertTrue(viewModel.state.value.isLoading)
        val done = await { it.isLoginSuccess != null }
        assertEquals(true, done.isLoginSuccess)
        assertFalse(done.isLoading)
        // Ann comes from the seeded customer holding web-token, so the login stored the back end's
        // customer record.
        assertEquals("Ann", preferences.customer?.firstName)
    }

    @Test
    fun aTokenNoCustomerHoldsOrNoLoginAtAllFails() {
        // No seeded customer holds stale, so this login ends with isLoginSuccess false.
        WebViewViewModel.handleEmailLogin(viewModel, EmailLoginData(accessToken = "stale"))
        assertEquals(false, await { it.isLoginSuccess != null }.isLoginSuccess)

        // Reset so that the false checked next comes from the null login, not from the stale
        // token's outcome.
        viewModel.resetState()
        WebViewViewModel.handleEmailLogin(viewModel, null)
        // No await here: with null login data the failure is already set when the call returns.
        assertEquals(false, viewModel.state.value.isLoginSuccess)
    }
}
