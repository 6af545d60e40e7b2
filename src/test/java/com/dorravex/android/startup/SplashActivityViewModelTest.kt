/*
 * Runs SplashActivityViewModel's start-up against a seeded back end: the prestart call, fetching
 * the store's info config into the shared ConfigProvider and caching it, reaching startUpSuccess,
 * and routing a launch link. viewModel() wires the real repositories by hand; creating the view
 * model starts the prestart call, so each test builds it and then blocks in awaitState until
 * startUpSuccess is set. Results are read back from vennConfig, from a new InfoConfigStore, from
 * the back end's session count and from preferences. One test points Retrofit at a closed port to
 * show that a cached config is used when the back end cannot be reached.
 */
package com.dorravex.android.startup

import account.AuthRepository
import android.net.Uri
import androidx.work.Configuration
import androidx.work.WorkManager
import api.VennEndpoint
import app.analytics.VennAnalyticsTracker
import app.bridge.AppCoordinator
import app.core2.AlarmScheduler
import app.core2.ConfigProvider
import app.core2.DeliveryHelper
import app.core2.InfoConfigRepository
import app.core2.PushNotificationScheduler
import app.core2.StartupRepository
import app.core2.StoreLocationManager
import app.coroutines2.BlogsApi
import app.coroutines2.BlogsRepository
import app.deeplink.DeepLinkData
import app.deeplink.DestinationType
import app.graph.GraphClientProvider
import app.network.serial.ShopApiService
import app.prefs.AppPreferences
import app.prefs.EncryptedCustomerStore
import app.prefs.LocaleStore
import app.startup.DeepLinkRouteResolver
import app.startup.ViewState2
import app.storage.InfoConfigStore
import com.dorravex.android.ui.basket.FakeAndroidKeyStore
import currency.CurrencyHandlerImpl
import dagger.Lazy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import network.RetrofitBuilder
import network.StoreBackendRule
import network.VennApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import service.BookingService
import store.CloneStoreApi
import store.CloneStoreRepository
import store.LocalRepository
import store.StoreSettings

/** The splash's start path against the back-end stand-in: prestart, store config, start-up success, launch deep link. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityViewModelTest {
    /**
     * The seeded info has storeKey uk-store, which the first test expects both in the live config
     * and in the cache.
     */
    @get:Rule
    val store = StoreBackendRule("""{"prestart": {}, "info": {"storeKey": "uk-store", "currencyCode": "GBP", "goAffProExpiration": 60}}""")

    /**
     * A getter, so each use asks Robolectric for the current test's application.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    private val preferences by lazy { AppPreferences(context.getSharedPreferences("VENN_SHARED_PREFERENCES", 0)) }
    /**
     * Passed into the view model by viewModel(); tests read the info config the start-up writes
     * here.
     */
    private val vennConfig = ConfigProvider()

    @Before
    fun setUp() {
        // Must run before viewModel() creates its EncryptedCustomerStore.
        FakeAndroidKeyStore.install()
        // WorkManager.initialize may run only once per process and getInstance fails before it has
        // run, hence the check.
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
    }

    /** The view model as the graph builds it; creating it starts the prestart call. */
    private fun viewModel(): SplashActivityViewModel {
        val retrofit = RetrofitBuilder.retrofit(RetrofitBuilder.baseUrl(context), RetrofitBuilder.okHttpClient())
        val api = retrofit.create(ShopApiService::class.java)
        val constants = DeliveryHelper(context, 0)
        val localeStore = LocaleStore(context)
        val customerStore = EncryptedCustomerStore(context)
        val cachedDataClearer = AppCoordinator(InfoConfigStore(context, 0), preferences, customerStore, Lazy<Any> { Any() })
        val infoConfigRepository = InfoConfigRepository(
            VennEndpoint(VennApi(api)), vennConfig, InfoConfigStore(context, 0), { AlarmScheduler(context, constants) },
            PushNotificationScheduler(context, constants, vennConfig, preferences),
        )
        val startup = StartupRepository(VennEndpoint(VennApi(api)), customerStore, AuthRepository(GraphClientProvider(context)), infoConfigRepository)
        val cloneStores = LocalRepository(
            io.sentry.internal.debugmeta.c_2(context, localeStore), StoreSettings(preferences),
            CloneStoreRepository(CloneStoreApi(context)), localeStore, StoreLocationManager(vennConfig, localeStore, cachedDataClearer),
        )
        val analytics = object : VennAnalyticsTracker {
            override fun trackScreenView(screenName: String) = Unit
            override fun trackLogin() = Unit
            override fun trackLocalePreference(localeCode: String) = Unit
            override fun removeRestockNotification(productId: String, variationId: String?) = Unit
            override fun trackViewedCollection(categoryId: String, categoryName: String, categoryHandle: String) = Unit
        }
        return SplashActivityViewModel(
            context, startup, vennConfig, BookingService(api), cloneStores, preferences, cachedDataClearer, analytics,
            BlogsRepository(retrofit.create(BlogsApi::class.java)), CurrencyHandlerImpl(preferences, localeStore),
        )
    }

    /**
     * Suspends on state until the condition holds and throws a timeout after 10 s; it does not
     * idle the main looper itself.
     */
    private fun SplashActivityViewModel.awaitState(condition: (ViewState2) -> Boolean): ViewState2 =
        runBlocking { withTimeout(10_000) { state.first(condition) } }

    @Test
    fun storeConfigIsFetchedCachedAndStartsTheLaunch() {
        val state = viewModel().awaitState { it.startUpSuccess != null }

        assertTrue(state.appPreStartFetched)
        assertEquals("uk-store", vennConfig.infoConfig.storeKey)
        // A new InfoConfigStore still finds uk-store, so the config reached storage rather than
        // staying in the view model's own instance.
        assertTrue(InfoConfigStore(context, 0).readConfig().contains("uk-store"))
        // The start-up also started the shopper's session on the back end.
        val deadline = System.currentTimeMillis() + 5_000
        // Polls up to 5 s, since the session start can land after startUpSuccess is set; exactly
        // one start is expected.
        while (store.backend.data.sessionsStarted == 0 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(1, store.backend.data.sessionsStarted)
    }

    @Test
    fun failedPrestartGoesOnWithTheCachedConfig() {
        // Writes a cached config with storeKey cached-store into the app's private files (mode 0)
        // before the view model is built, for the start-up to fall back on.
        context.openFileOutput("infoConfig.json", 0).use { it.write("""{"storeKey": "cached-store"}""".toByteArray()) }
        // The back end is not reachable: its setting names a port nothing listens on.
        val closedPort = java.net.ServerSocket(0).use { it.localPort }
        // Set before viewModel() builds Retrofit from RetrofitBuilder.baseUrl.
        System.setProperty(RetrofitBuilder.BASE_URL_PROPERTY, "http://localhost:$closedPort/api/")

        val state = viewModel().awaitState { it.startUpSuccess != null }

        // Prestart still counts as fetched although the call failed, and with no response there is
        // no splash screen URL.
        assertTrue(state.appPreStartFetched)
        assertNull(state.splashScreenUrl)
        assertEquals("cached-store", vennConfig.infoConfig.storeKey)
    }

    @Test
    fun launchLinkOpensItsProductAndKeepsTheReferral() {
        val viewModel = viewModel()
        viewModel.awaitState { it.startUpSuccess != null }
        // The host matches the store host handed to the resolver, so the path decides:
        // /products/linen-shirt gives a Product link with param linen-shirt, and ref=FRIEND10 is
        // expected as the referral code.
        val link = Uri.parse("https://shop.example.com/products/linen-shirt?ref=FRIEND10&utm_campaign=spring")

        // The resolver gets the store host and the app scheme and posts its result into the view
        // model's state as deeplinkData.
        runBlocking { DeepLinkRouteResolver(null, viewModel, link, "shop.example.com", "dorravex").resolve() }

        val target = viewModel.state.value.deeplinkData!!.getContentIfNotHandled()
        assertEquals(DeepLinkData(destination = DestinationType.Product, param = "linen-shirt"), target)
        assertEquals("FRIEND10", preferences.preferences.getString("referralCode", null))
    }

    @Test
    fun appSchemeLinkIsRoutedByItsHost() {
        val viewModel = viewModel()
        viewModel.awaitState { it.startUpSuccess != null }

        // With the app scheme, the host collections picks the CategoryHandle destination and the
        // path segment summer becomes its param.
        runBlocking { DeepLinkRouteResolver(null, viewModel, Uri.parse("dorravex://collections/summer"), "shop.example.com", "dorravex").resolve() }

        assertEquals(DeepLinkData(destination = DestinationType.CategoryHandle, param = "summer"), viewModel.state.value.deeplinkData!!.getContentIfNotHandled())
        // This link carries no ref, so no referral code is stored.
        assertNull(preferences.preferences.getString("referralCode", null))
    }
}
