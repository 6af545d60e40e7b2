/*
 * Robolectric tests of MarketsConfigViewModel's save. viewModel builds the view model on real
 * preferences, stores and config over the test application, and select plants one market as both
 * the only option and the choice. save waits for the next event while it invokes e_2(vm, 21) and
 * drains the main looper. Each test then checks that event and what is left in files and
 * preferences.
 */
package Zc

import android.os.Looper
import app.bridge.AppCoordinator
import app.core2.ConfigProvider
import app.core2.StoreLocationManager
import app.prefs.AppPreferences
import app.prefs.EncryptedCustomerStore
import app.prefs.LocaleStore
import app.storage.InfoConfigStore
import com.dorravex.android.feature.profile.settings.marketsConfig.MarketsConfigViewModel
import com.dorravex.android.ui.basket.FakeAndroidKeyStore
import com.dorravex.model.config.InfoConfig
import currency.CurrencyHandlerImpl
import dagger.Lazy
import feature.profile.marketsconfig.DisplayMarketConfig
import feature.profile.marketsconfig.LoadConfigEvent
import feature.profile.marketsconfig.SelectionEvent
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The markets screen's save: a changed market is stored and the app reloads its config; an unchanged one just closes. */
@RunWith(RobolectricTestRunner::class)
class MarketsSaveTest {
    private val context = RuntimeEnvironment.getApplication()
    private val preferences = AppPreferences(context.getSharedPreferences("markets_test", 0))
    private val localeStore = LocaleStore(context)

    private fun viewModel(): MarketsConfigViewModel {
        // It is installed before the EncryptedCustomerStore below is made, so that store is built
        // with it in place.
        FakeAndroidKeyStore.install()
        // GBP here differs from the EUR that the first test expects, so that value must come from
        // the market.
        val config = ConfigProvider().apply { infoConfig = InfoConfig(currencyCode = "GBP") }
        val clearer = AppCoordinator(InfoConfigStore(context, 0), preferences, EncryptedCustomerStore(context), Lazy<Any> { Any() })
        return MarketsConfigViewModel(
            preferences, localeStore, StoreLocationManager(config, localeStore, clearer), config,
            CurrencyHandlerImpl(preferences, localeStore),
        )
    }

    private fun select(vm: MarketsConfigViewModel, market: DisplayMarketConfig) {
        // Writes the state flow directly, so no market list has to be loaded.
        vm._stateView.value = vm._stateView.value.copy(possibleMarketsConfigList = listOf(market), userSelectedValue = market)
    }

    private fun save(vm: MarketsConfigViewModel): Any = runBlocking {
        // UNDISPATCHED starts collecting before e_2 runs, so an event emitted during that call is
        // already being awaited.
        val event = async(start = CoroutineStart.UNDISPATCHED) { vm.events.first() }
        e_2(vm, 21).invoke()
        // Runs what is queued on the Robolectric main looper before the event is awaited.
        shadowOf(Looper.getMainLooper()).idle()
        event.await()
    }

    @Test
    fun aChangedMarketIsStoredAndReloadsTheConfig() {
        val vm = viewModel()
        select(vm, DisplayMarketConfig("ie-store", "ie", "EUR", listOf("en", "ga"), "ga", null, "Ireland"))
        // A cached config file is planted so the tests can see whether saving deletes it.
        context.openFileOutput("infoConfig.json", 0).use { it.write("{}".toByteArray()) }

        assertEquals(LoadConfigEvent, save(vm))
        // The old store's cached config is dropped, so the restart fetches the new store's.
        assertEquals(false, "infoConfig.json" in context.fileList())
        // The market's lowercase "ie" is stored upper-cased.
        assertEquals("IE", localeStore.getCountrySelected())
        assertEquals("EUR", preferences.currencyCodeSelected)
        assertEquals("ga", localeStore.getLanguageSelected())
        assertEquals("ie-store", localeStore.prefs.getString("storeKeyOverride", null))
    }

    @Test
    fun theStoredMarketUnchangedOnlyCloses() {
        val vm = viewModel()
        localeStore.setCountrySelected("IE")
        preferences.setCurrencyCodeSelected("EUR")
        // Country, currency and language all equal what is stored, so the selection is unchanged.
        select(vm, DisplayMarketConfig("ie-store", "IE", "EUR", listOf("en"), vm.resolveLanguage()!!, null, "Ireland"))
        context.openFileOutput("infoConfig.json", 0).use { it.write("{}".toByteArray()) }

        assertEquals(SelectionEvent, save(vm))
        assertEquals(null, localeStore.prefs.getString("storeKeyOverride", null))
        assertEquals(true, "infoConfig.json" in context.fileList())
    }
}
