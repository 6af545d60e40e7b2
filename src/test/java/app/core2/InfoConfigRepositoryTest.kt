/*
 * Builds an InfoConfigRepository against the StoreBackendRule backend, which serves an info object
 * with a store key. One test reads the first value of observeInfoConfig, then checks the parsed
 * key and the infoConfig.json file that InfoConfigStore writes. The other points the client at a
 * closed port so the fetch fails, and checks that fetchInfoConfig falls back to the cached JSON it
 * was given.
 */
package app.core2

import api.VennEndpoint
import app.network.serial.ShopApiService
import app.prefs.AppPreferences
import app.storage.InfoConfigStore
import com.dorravex.model.config.InfoConfig
import network.RetrofitBuilder
import network.StoreBackendRule
import network.VennApi
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The store config the splash loads: fetched from the back end and cached, or the cached one when the fetch fails. */
@RunWith(RobolectricTestRunner::class)
class InfoConfigRepositoryTest {
    @get:Rule
    val store = StoreBackendRule("""{"info": {"storeKey": "uk-store", "currencyCode": "GBP"}}""")

    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * The base URL is resolved inside this call, so the property that the failing test sets only
     * takes effect because it is set before repository() runs.
     */
    private fun repository(): InfoConfigRepository {
        val api = RetrofitBuilder.retrofit(RetrofitBuilder.baseUrl(context), RetrofitBuilder.okHttpClient())
            .create(ShopApiService::class.java)
        val config = ConfigProvider()
        val constants = DeliveryHelper(context, 0)
        val prefs = AppPreferences(context.getSharedPreferences("VENN_SHARED_PREFERENCES", 0))
        return InfoConfigRepository(
            VennEndpoint(VennApi(api)),
            config,
            InfoConfigStore(context, 0),
            { AlarmScheduler(context, constants) },
            PushNotificationScheduler(context, constants, config, prefs),
        )
    }

    @Test
    fun fetchedConfigIsParsedAndCached() {
        // blockingFirst waits for the first emission, and the cast fails if that emission is not
        // an InfoConfig.
        val config = repository().observeInfoConfig().blockingFirst() as InfoConfig
        assertEquals("uk-store", config.storeKey)
        // The fetched config is written to the app's files directory as infoConfig.json, and a
        // fresh InfoConfigStore reads back text that holds the fetched key.
        assertTrue(context.fileList().contains("infoConfig.json"))
        assertTrue(InfoConfigStore(context, 0).readConfig().contains("uk-store"))
    }

    @Test
    fun failedFetchFallsBackToTheCachedConfig() {
        // The back end is not reachable: its setting names a port nothing listens on.
        val closedPort = java.net.ServerSocket(0).use { it.localPort }
        // ServerSocket(0) picked a free port and use closed it again, so nothing listens at this
        // address and the request fails.
        System.setProperty(RetrofitBuilder.BASE_URL_PROPERTY, "http://localhost:$closedPort/api/")
        val repository = repository()
        val cached = buildJsonObject { put("storeKey", JsonPrimitive("cached-store")) }
        // The cached JSON holds only storeKey, and the result is that value parsed into an
        // InfoConfig.
        val config = repository.fetchInfoConfig(cached).blockingFirst() as InfoConfig
        assertEquals("cached-store", config.storeKey)
    }
}
