/*
 * Wires a StoreLocationManager to a ConfigProvider, a LocaleStore and an AppCoordinator that
 * clears cached data. The provider's countryMappings send default and gb to uk, and ie to eu.
 * setUp seeds a one-item basket and an infoConfig.json file before each test. Switching to ie must
 * store the country and the eu key override and clear both the basket and the file. Switching to
 * fr, which has no mapping, must leave all of them in place.
 */
package app.core2

import app.bridge.AppCoordinator
import app.prefs.AppPreferences
import app.prefs.EncryptedCustomerStore
import app.prefs.LocaleStore
import app.storage.InfoConfigStore
import com.dorravex.android.ui.basket.FakeAndroidKeyStore
import com.dorravex.model.api.BasketItem
import com.dorravex.model.config.InfoConfig
import dagger.Lazy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Choosing the shopper's country: the store it maps to, and a new session for the new store. */
@RunWith(RobolectricTestRunner::class)
class StoreLocationManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val preferences = AppPreferences(context.getSharedPreferences("store_location_test", 0))
    private val localeStore = LocaleStore(context)
    private val vennConfig = ConfigProvider().apply {
        // The fr test shows that an unmapped country is not sent to the default entry.
        infoConfig = InfoConfig(countryMappings = mapOf("default" to "uk", "gb" to "uk", "ie" to "eu"))
    }
    private lateinit var manager: StoreLocationManager

    @Before
    fun setUp() {
        // Installed before the EncryptedCustomerStore on the next line is built.
        FakeAndroidKeyStore.install()
        // The AppCoordinator gets the same preferences the tests check, so clearing the basket
        // shows up in them.
        val cachedDataClearer = AppCoordinator(InfoConfigStore(context, 0), preferences, EncryptedCustomerStore(context), Lazy<Any> { Any() })
        manager = StoreLocationManager(vennConfig, localeStore, cachedDataClearer)
        preferences.setNewBasket(listOf(BasketItem("p1", "v1", 1)))
        // A minimal config file whose removal can be observed.
        context.openFileOutput("infoConfig.json", 0).use { it.write("{}".toByteArray()) }
    }

    @Test
    fun anotherCountryIsStoredWithItsStoreAndStartsANewSession() = runBlocking {
        manager.switchToCountry("ie")

        assertEquals("ie", manager.getStoreLocation())
        // ie maps to eu, which is stored as the key override.
        assertEquals("eu", localeStore.prefs.getString("storeKeyOverride", null))
        // The basket and the cached store config belonged to the old store.
        assertTrue(preferences.newBasket.isEmpty())
        // The file written in setUp is gone.
        assertFalse(context.fileList().contains("infoConfig.json"))
    }

    @Test
    fun aCountryWithoutAStoreChangesNothing() = runBlocking {
        manager.switchToCountry("fr")

        assertNull(localeStore.prefs.getString("storeKeyOverride", null))
        // The single basket item seeded in setUp is still there.
        assertEquals(1, preferences.newBasket.size)
        assertTrue(context.fileList().contains("infoConfig.json"))
    }
}
