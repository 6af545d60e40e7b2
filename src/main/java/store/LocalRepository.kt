package store

import app.core2.ConfigProvider
import app.core2.StoreLocationManager
import app.prefs.LocaleStore
import app.prefs.putStringPref
import io.sentry.internal.debugmeta.c_2
import kotlinx.coroutines.reactive.publish
import org.reactivestreams.Publisher
import timber.log.Timber

/**
 * The first start's clone-store detection and switch ("cloneStoreDetectAndSwitchService"): the
 * shopper's country is looked up through [cloneStoreRepository], kept as the detected country, and
 * the app switches to the store the config's country mappings give it.
 */
class LocalRepository(
    val contextProvider: c_2,
    val storeSettings: StoreSettings,
    val cloneStoreRepository: CloneStoreRepository,
    private val localeStore: LocaleStore,
    private val storeLocationManager: StoreLocationManager,
) {
    fun onDetectionStarted() {
        Timber.i("Detecting the shopper's country")
    }

    /**
     * Keeps [countryCode] as the detected country and switches to the store it is mapped to; emits
     * whether the store changed (an empty or unmapped country changes nothing).
     */
    fun switchToStore(countryCode: String): Publisher<Boolean> = publish {
        if (countryCode.isEmpty()) {
            send(false)
            return@publish
        }
        localeStore.setCountryDetected(countryCode)
        localeStore.prefs.putStringPref("cloneStoreDetected", countryCode)
        val storeKey = (storeLocationManager.vennConfig as ConfigProvider).getConfig().countryMappings[countryCode.lowercase()]
        if (storeKey.isNullOrEmpty()) {
            send(false)
        } else {
            storeLocationManager.switchToCloneStore(storeKey)
            send(true)
        }
    }

    fun toSwitchResult(countryCode: String, switched: Boolean): Pair<String, Boolean> = countryCode to switched
}

/** The store chosen so far: [storeId] is the selected clone store, empty before one is chosen. */
class StoreSettings(private val preferences: pricing.VennSharedPreferences) {
    val storeId: String
        get() = preferences.selectedCloneStore.orEmpty()
}
