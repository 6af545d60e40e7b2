/*
 * Tests e-mail and password login through the login view model. It is wired by hand with a real
 * account session manager, authentication client and encrypted customer store, over a local
 * backend holding one customer. logIn fills both text fields and starts the login, and the tests
 * poll the main looper until a login is tracked or loading ends. A correct login stores the
 * customer in preferences and counts one login event. A wrong password ends loading with no
 * customer stored, and a malformed e-mail is flagged invalid before any GraphQL POST reaches the
 * backend.
 */
package com.dorravex.android.feature.login

import app.analytics.VennAnalyticsTracker
import app.auth.error.AuthenticationClient
import app.bridge.ReportingHelper
import app.core2.ConfigProvider
import app.core2.DeliveryHelper
import app.customer.AccountSessionManager
import app.customer.CustomerAccountApi
import app.graph.GraphClientProvider
import app.login.LoginPlugins
import app.network.serial.ShopApiService
import app.prefs.AppPreferences
import app.prefs.EncryptedCustomerStore
import app.prefs.LocaleStore
import app.qrcode.render.DispatcherProvider
import com.dorravex.android.ui.basket.FakeAndroidKeyStore
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.google.firebase.auth.internal.b_2
import io.sentry.android.sqlite.a_2
import io.sentry.internal.debugmeta.c_2
import login.UserInputType
import network.RetrofitBuilder
import network.StoreBackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import service.BookingService

/** E-mail and password login against the stand-in's storefront and customers. */
@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {
    @get:Rule
    val store = StoreBackendRule("""{"customers": [{"id": "c1", "email": "ann@example.com", "_password": "secret"}]}""")

    private val context = RuntimeEnvironment.getApplication()
    private val preferences = AppPreferences(context.getSharedPreferences("login_test", 0))
    /**
     * Counts the tracker's trackLogin calls; the success test expects exactly one.
     */
    private var logins = 0

    private fun viewModel(): LoginViewModel {
        // Installed first, before EncryptedCustomerStore is built below.
        FakeAndroidKeyStore.install()
        val config = ConfigProvider().apply {
            infoConfig = InfoConfig(accountRequired = true, screenConfigurations = mapOf(ScreenConfigurations.LoginScreen to VennStyles.Fare))
        }
        val retrofit = RetrofitBuilder.retrofit(RetrofitBuilder.baseUrl(context), RetrofitBuilder.okHttpClient())
        val bookingService = BookingService(retrofit.create(ShopApiService::class.java))
        val customerStore = EncryptedCustomerStore(context)
        // This same session manager is passed twice to the view model, as its first and third
        // arguments.
        val sessions = AccountSessionManager(retrofit.create(CustomerAccountApi::class.java), preferences, customerStore, config)
        // Only trackLogin has an effect, raising the logins count.
        val tracker = object : VennAnalyticsTracker {
            override fun trackScreenView(screenName: String) {}
            override fun trackLogin() { logins++ }
            override fun trackLocalePreference(localeCode: String) {}
            override fun removeRestockNotification(productId: String, variationId: String?) {}
            override fun trackViewedCollection(categoryId: String, categoryName: String, categoryHandle: String) {}
        }
        val accountService = a_2(0).apply { a = GraphClientProvider(context); b = bookingService; c = customerStore }
        return LoginViewModel(
            sessions, AuthenticationClient(bookingService, preferences, config), sessions, preferences, DispatcherProvider(),
            LoginPlugins(ArrayList()), tracker, config, customerStore, accountService, b_2(preferences), DeliveryHelper(context, 0),
            ReportingHelper(c_2(context, LocaleStore(context)), customerStore),
        )
    }

    /**
     * Polls for up to 5 seconds, idling the main looper and sleeping 20 ms per pass. Unlike a
     * check-based wait, it returns silently on timeout, so the assertions after it report any
     * failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(); Thread.sleep(20)
        }
    }

    private fun LoginViewModel.logIn(email: String, password: String) {
        updateUserTextField(UserInputType.EMAIL, email)
        updateUserTextField(UserInputType.PASSWORD, password)
        // The callback is empty; outcomes are observed through preferences, the tracker and the
        // screen state.
        onLoginColdFlow {}
    }

    @Test
    fun storedCustomerLogsIn() {
        viewModel().logIn("ann@example.com", "secret")

        waitFor { logins > 0 }
        assertEquals("c1", preferences.customer?.id)
        // Exactly one: a second trackLogin call would fail here.
        assertEquals(1, logins)
    }

    @Test
    fun wrongPasswordStopsLoading() {
        val viewModel = viewModel()
        viewModel.logIn("ann@example.com", "wrong")

        // waitFor does not fail on timeout, so the next line repeats the check as an assertion.
        waitFor { !viewModel.screenConfigurationState.value.isLoginLoading }
        assertFalse(viewModel.screenConfigurationState.value.isLoginLoading)
        assertNull(preferences.customer)
        assertEquals(0, logins)
    }

    @Test
    fun badEmailIsFlaggedWithoutRequest() {
        val viewModel = viewModel()
        viewModel.logIn("ann.example.com", "secret")

        val email = viewModel.screenConfigurationState.value.userInputInfo.first { it.inputType == UserInputType.EMAIL }
        assertFalse(email.isValid)
        assertFalse(viewModel.screenConfigurationState.value.isLoginLoading)
        // The backend logs requests as strings; no entry starting with "POST graphql" means
        // validation stopped the login before any request was sent.
        assertEquals(emptyList<String>(), store.backend.requests.filter { it.startsWith("POST graphql") })
    }
}
