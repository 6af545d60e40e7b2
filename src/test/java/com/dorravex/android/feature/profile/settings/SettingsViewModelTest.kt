/*
 * Tests the settings view model built from a shared config with two international pricing options.
 * Its repository can fetch the store config from a backend whose info holds store key "eu-store"
 * and currency EUR. State is read straight after construction to check the country and currency
 * rows, and one test first swaps the config for country mappings and sets a detected country. The
 * save test marks the state as saving and subscribes to events before running a SettingsLoader. It
 * then checks that the LoadSuccess event arrived, saving ended, and the fetched config was written
 * to InfoConfigStore.
 */
package com.dorravex.android.feature.profile.settings

import api.VennEndpoint
import app.bridge.AppCoordinator
import app.core2.AlarmScheduler
import app.core2.ConfigProvider
import app.core2.DeliveryHelper
import app.core2.InfoConfigRepository
import app.core2.PushNotificationScheduler
import app.core2.StoreLocationManager
import app.network.serial.ShopApiService
import app.prefs.AppPreferences
import app.prefs.EncryptedCustomerStore
import app.prefs.LocaleStore
import app.qrcode.render.DispatcherProvider
import app.settings.HiddenValue
import app.settings.SettingsApi
import app.settings.SettingsLoader
import app.settings.SettingsRepository
import app.settings.Show
import app.storage.InfoConfigStore
import com.dorravex.android.ui.basket.FakeAndroidKeyStore
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.InternationalPricingOption
import currency.CurrencyHandlerImpl
import dagger.Lazy
import network.RetrofitBuilder
import network.StoreBackendRule
import network.VennApi
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pricing.CurrencyService

/** The settings screen's rows from the store config, and the config fetched again after a saved change. */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    @get:Rule
    val store = StoreBackendRule("""{"info": {"storeKey": "eu-store", "currencyCode": "EUR"}}""")

    private val context = RuntimeEnvironment.getApplication()
    private val preferences = AppPreferences(context.getSharedPreferences("settings_test", 0))
    private val localeStore = LocaleStore(context)
    /**
     * One mutable config shared by everything built in a test; a test can reassign infoConfig
     * before calling viewModel() to change what the screen sees.
     */
    private val config = ConfigProvider().apply {
        infoConfig = InfoConfig(
            currencyCode = "GBP",
            internationalPricingOptions = listOf(InternationalPricingOption("GB", "GBP"), InternationalPricingOption("IE", "EUR")),
            defaultInternationalPricingOptions = InternationalPricingOption("IE", "EUR"),
        )
    }

    /**
     * Connects a real InfoConfigRepository to the backend; the alarm scheduler is handed over as a
     * factory lambda rather than an instance.
     */
    private fun settingsRepository(): SettingsRepository {
        val retrofit = RetrofitBuilder.retrofit(RetrofitBuilder.baseUrl(context), RetrofitBuilder.okHttpClient())
        val api = retrofit.create(ShopApiService::class.java)
        val constants = DeliveryHelper(context, 0)
        return SettingsRepository(
            InfoConfigRepository(
                VennEndpoint(VennApi(api)), config, InfoConfigStore(context, 0),
                { AlarmScheduler(context, constants) }, PushNotificationScheduler(context, constants, config, preferences),
            ),
            retrofit.create(SettingsApi::class.java),
        )
    }

    /**
     * Each call builds a new view model from the config and locale store as they stand at that
     * moment.
     */
    private fun viewModel(): SettingsViewModel {
        FakeAndroidKeyStore.install()
        val clearer = AppCoordinator(InfoConfigStore(context, 0), preferences, EncryptedCustomerStore(context), Lazy<Any> { Any() })
        return SettingsViewModel(
            preferences, localeStore, CurrencyService(config, preferences, localeStore),
            StoreLocationManager(config, localeStore, clearer), config, settingsRepository(), DispatcherProvider(),
            CurrencyHandlerImpl(preferences, localeStore),
        )
    }

    @Test
    fun pricingOptionsOfferTheirCountriesAndHideCurrency() {
        val state = viewModel().state.value

        // With pricing options present, the currency row is hidden and the country row offers the
        // options' countries, with IE, the default option, selected.
        assertEquals(HiddenValue, state.currency)
        val country = state.country as Show
        assertEquals("IE", country.value)
        assertEquals(listOf("GB", "IE"), country.possibleValues)
    }

    /** Country mappings without pricing options, and a detected country none of them maps: the screen still builds. */
    @Test
    fun anUnmappedDetectedCountryLeavesTheCountryEmpty() {
        // This config has no pricing options, so the country row comes from the mappings.
        config.infoConfig = InfoConfig(currencyCode = "GBP", storeKey = "eu", countryMappings = mapOf("default" to "uk", "gb" to "uk"))
        // FR appears in no mapping, which leaves the selected country empty.
        localeStore.setCountryDetected("FR")

        val country = viewModel().state.value.country as Show

        assertEquals("", country.value)
        // Only "gb" is offered; the "default" mapping key is not listed as a country.
        assertEquals(listOf("gb"), country.possibleValues)
    }

    /** A saved setting: the store config is fetched again and cached, the screen is told, and saving ends. */
    @Test
    fun aSaveFetchesTheConfigAgainAndTellsTheScreen() = runBlocking {
        val vm = viewModel()
        // Saving is set to true so the test can see it cleared afterwards.
        vm.mutableState.value = vm.mutableState.value.copy(saveLoading = true)
        // UNDISPATCHED runs the collector until it suspends in first(), so it is already
        // subscribed when load() emits and the event is not missed.
        val event = async(start = CoroutineStart.UNDISPATCHED) { vm.events.first() }

        // Called inside with(...), so load resolves against the SettingsLoader wrapped around this
        // view model.
        with(SettingsLoader(vm)) { load() }

        assertEquals(SettingsViewModel.SettingsEvent.LoadSuccess, event.await())
        assertFalse(vm.mutableState.value.saveLoading)
        // A new InfoConfigStore on the same context reads back the cached config, which contains
        // the backend's store key.
        assertTrue(InfoConfigStore(context, 0).readConfig().contains("eu-store"))
    }
}
