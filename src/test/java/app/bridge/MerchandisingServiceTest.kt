/*
 * Seeds a stale merchandising session id in a test preferences file, runs
 * ReportingHelper.loadSettings once under runBlocking, and checks that the key is gone afterwards.
 */
package app.bridge

import app.logging.LoggerFactory
import app.prefs.AppPreferences
import app.qrcode.render.DispatcherProvider
import io.sentry.g1_2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A start-up's merchandising settings replace the stored session: a stale id does not outlive the start. */
@RunWith(RobolectricTestRunner::class)
class MerchandisingServiceTest {
    @Test
    fun theStoredSessionIdIsDroppedWhenNoNewSessionComes() {
        val preferences = AppPreferences(RuntimeEnvironment.getApplication().getSharedPreferences("merchandising_test", 0))
        // commit stores the value at once, so it is present before loadSettings runs.
        preferences.preferences.edit().putString("merchandisingSessionId", "stale").commit()

        runBlocking { ReportingHelper(g1_2(LoggerFactory(), DispatcherProvider()), preferences).loadSettings() }

        // The key must be removed, not kept, when loading brings no new session id.
        assertNull(preferences.preferences.getString("merchandisingSessionId", null))
    }
}
