/*
 * Checks that AppPreferences, used both directly and through the VennSharedPreferences interface
 * it implements, keeps typed values as JSON in the raw SharedPreferences it is given. The tests
 * write through the setters and then check both the typed getters and the raw stored strings. A
 * change of key name or encoding therefore fails here, as well as a broken read.
 */
package app.prefs

import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.config.Customer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pricing.VennSharedPreferences

/** The app preference store: typed values kept as JSON under the keys the rest of the app reads. */
@RunWith(RobolectricTestRunner::class)
class AppPreferencesTest {
    private val raw = RuntimeEnvironment.getApplication().getSharedPreferences("test_prefs", 0)
    private val appPreferences = AppPreferences(raw)
    /**
     * The same object seen through the interface, so the reads below go through the members that
     * interface exposes.
     */
    private val preferences: VennSharedPreferences = appPreferences

    @Test
    fun customerIsStoredAsJsonAndReadBack() {
        assertNull(preferences.customer)
        appPreferences.setCustomer(Customer(id = "c1", email = "a@b.c", tags = listOf("vip")))

        assertEquals("vip", preferences.customer?.tags?.single())
        // The raw string is checked as well as the typed read, so the key stays "customer" and the
        // id is stored as a JSON field.
        assertTrue(raw.getString("customer", null)!!.contains("\"id\":\"c1\""))

        // A signed-out customer is the JSON text null under the same key.
        appPreferences.setCustomer(null)
        assertEquals("null", raw.getString("customer", null))
        // Stored JSON null reads back as no customer, the same as before anything was written.
        assertNull(preferences.customer)
    }

    @Test
    fun clearSessionDataEndsTheLoginAndTheSessionLists() {
        appPreferences.setCustomer(Customer(id = "c1"))
        appPreferences.setLoyaltySummary(LoyaltySummaryResponse(currentPoints = 120))
        // The login flag is written raw because no typed setter is used for it here.
        raw.edit().putBoolean("otpLoginSuccess", true).commit()
        // Lists go in through the raw extension, and the next assertion shows the typed getter
        // reads that format before anything is cleared.
        raw.putStringListPref("shippingDestinations", listOf("GB", "IE"))
        raw.putStringListPref("recentlyViewed", listOf("p1"))
        assertEquals(listOf("GB", "IE"), preferences.shippingDestinations)

        // clearSessionData suspends, so it runs blocking, and every check after it sees the
        // finished clear.
        runBlocking { appPreferences.clearSessionData() }

        assertNull(preferences.customer)
        assertNull(appPreferences.loyaltySummary)
        // With a default of true, this passes only if the key is stored as false; a removed key
        // would read true.
        assertFalse(raw.getBoolean("otpLoginSuccess", true))
        assertTrue(preferences.shippingDestinations.isEmpty())
        assertTrue(preferences.recentlyViewed.isEmpty())
        // newBasket was never set here, so this only checks that it reads empty after the clear.
        assertTrue(preferences.newBasket.isEmpty())
    }

    @Test
    fun gdprConsentDefaultsToAllFalseUntilAnswered() {
        assertFalse(preferences.gdprConsent.isAskForGdprConsent)
        // Consent is replaced whole: the current value is copied with two flags changed and
        // written back.
        appPreferences.setGdprConsent(preferences.gdprConsent.copy(isAskForGdprConsent = true, firebaseCollectionEnabled = true))
        assertTrue(preferences.gdprConsent.firebaseCollectionEnabled)
    }
}
