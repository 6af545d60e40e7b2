package app.bridge

import app.prefs.AppPreferences
import app.prefs.EncryptedCustomerStore
import app.storage.InfoConfigStore
import dagger.Lazy
import kotlinx.coroutines.runBlocking
import pricing.VennSharedPreferences

/**
 * Clears what the app keeps between starts ("cachedDataClearer"): the signed-in customer on logout,
 * and the whole session (customer, basket, selections, the cached store config) when the store,
 * country or language changes. [modules] is the page service, built only when first needed.
 */
class AppCoordinator(
    private val infoConfigStore: InfoConfigStore,
    private val vennSharedPreferences: VennSharedPreferences,
    private val customerStore: EncryptedCustomerStore,
    modules: Lazy<Any>,
) {
    /** Signs the customer out: their login and the data kept for them are cleared. */
    suspend fun logoutSuspend() {
        (vennSharedPreferences as AppPreferences).clearLoginState()
        customerStore.saveEmailUserLoginData(null)
    }

    /**
     * Starts a new session: the customer's login, the session's data (basket, recently viewed,
     * currency, ...) and the cached store config, so the next start fetches the config again.
     */
    suspend fun resetSessionSuspend() {
        (vennSharedPreferences as AppPreferences).clearSessionData()
        customerStore.saveEmailUserLoginData(null)
        infoConfigStore.context?.deleteFile("infoConfig.json")
    }

    /** resetSessionSuspend for a caller that restarts the app right after, so it waits for the clear. */
    fun reset() {
        runBlocking { resetSessionSuspend() }
    }
}
