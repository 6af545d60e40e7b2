/*
 * Checks LocalRepository's first-start store choice. The backend is seeded with IE as the
 * shopper's country, and CloneStoreApi reports it. switchToStore records the country as detected
 * and, when InfoConfig.countryMappings has an entry for it, stores the mapped store key as an
 * override. setUp rebuilds the repository for each test over real preferences, LocaleStore and
 * StoreLocationManager on the Robolectric application.
 */
package store

import app.bridge.AppCoordinator
import app.core2.ConfigProvider
import app.core2.StoreLocationManager
import app.prefs.AppPreferences
import app.prefs.EncryptedCustomerStore
import app.prefs.LocaleStore
import app.storage.InfoConfigStore
import com.dorravex.android.ui.basket.FakeAndroidKeyStore
import com.dorravex.model.config.InfoConfig
import dagger.Lazy
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.runBlocking
import network.StoreBackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The first start's clone-store detection: the shopper's country is looked up and its mapped store chosen. */
@RunWith(RobolectricTestRunner::class)
class LocalRepositoryTest {
    @get:Rule
    val store = StoreBackendRule("""{"_country": "IE"}""")

    /**
     * A getter, so each access reads the current Robolectric application.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so one LocaleStore per test instance is shared by the repository, the
     * StoreLocationManager and the assertions that read its prefs.
     */
    private val localeStore by lazy { LocaleStore(context) }
    private lateinit var repository: LocalRepository

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        val preferences = AppPreferences(context.getSharedPreferences("VENN_SHARED_PREFERENCES", 0))
        // Mapping keys are lower-case country codes plus default. Only ie maps to a store other
        // than the default uk.
        val config = ConfigProvider().apply { infoConfig = InfoConfig(countryMappings = mapOf("default" to "uk", "ie" to "eu")) }
        val cachedDataClearer = AppCoordinator(InfoConfigStore(context, 0), preferences, EncryptedCustomerStore(context), Lazy<Any> { Any() })
        repository = LocalRepository(
            io.sentry.internal.debugmeta.c_2(context, localeStore), StoreSettings(preferences),
            CloneStoreRepository(CloneStoreApi(context)), localeStore, StoreLocationManager(config, localeStore, cachedDataClearer),
        )
    }

    @Test
    fun detectedCountrySwitchesToItsMappedStore() = runBlocking {
        // fetch goes through CloneStoreApi to the backend, which answers with the seeded country.
        // blockingFirst waits for the first emission, and value gives IE.
        val country = repository.cloneStoreRepository.api.fetch("service-key").blockingFirst().value

        // The mappings hold ie but the country is IE, so the lookup must ignore case. It finds eu,
        // and switchToStore emits true.
        assertTrue(repository.switchToStore(country).awaitFirst())
        assertEquals("IE", localeStore.getCountryDetected())
        assertEquals("eu", localeStore.prefs.getString("storeKeyOverride", null))
    }

    @Test
    fun unmappedCountryKeepsTheStore() = runBlocking {
        // FR has no entry in countryMappings, so switchToStore emits false and no override is
        // stored. The country is still recorded as detected.
        assertFalse(repository.switchToStore("FR").awaitFirst())
        assertEquals("FR", localeStore.getCountryDetected())
        assertNull(localeStore.prefs.getString("storeKeyOverride", null))
    }
}
