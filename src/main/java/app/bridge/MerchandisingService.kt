package app.bridge

import app.prefs.putStringPref
import io.sentry.g1_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pricing.VennSharedPreferences

/**
 * The start-up's merchandising settings: a new merchandising session replaces the stored one.
 * (Moved out of the merged ReportingHelper, where it was kind 21, refreshMerchandisingSession; its
 * caller calls it loadSettings.)
 */
class MerchandisingService(
    private val merchandisingRepositoryImpl: g1_2,
    private val vennSharedPreferences: VennSharedPreferences,
) {
    suspend fun loadSettings() {
        // The stored session id is cleared before the fetch runs on the IO dispatcher.
        vennSharedPreferences.preferences.putStringPref("merchandisingSessionId", null)
        val repository = merchandisingRepositoryImpl
        val result = withContext(Dispatchers.IO) { repository.fetchMerchandisingSession() }
        result.collect { sessionId ->
            vennSharedPreferences.preferences.putStringPref("merchandisingSessionId", sessionId)
        }
    }
}
