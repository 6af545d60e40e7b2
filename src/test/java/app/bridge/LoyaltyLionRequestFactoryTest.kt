/*
 * Checks the path that ReportingHelper builds from a LocaleStore and an EncryptedCustomerStore.
 * The storekey value comes from the locale store's override, and the email and id come from the
 * customer store's preferences, written here under username and customerId.
 */
package app.bridge

import app.prefs.EncryptedCustomerStore
import app.prefs.LocaleStore
import com.dorravex.android.ui.basket.FakeAndroidKeyStore
import io.sentry.internal.debugmeta.c_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The LoyaltyLion dashboard path names the store in force and the signed-in customer. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyLionRequestFactoryTest {
    /**
     * Installed in init, so the fake key store exists before the encrypted customer store is
     * constructed.
     */
    init { FakeAndroidKeyStore.install() }

    @Test
    fun thePathCarriesTheCloneStoresKeyAndTheCustomersEmailAndId() {
        val context = RuntimeEnvironment.getApplication()
        val localeStore = LocaleStore(context)
        val customerStore = EncryptedCustomerStore(context)
        // commit writes synchronously, so both values are in place before the path is built.
        customerStore.sharedPreferences.edit().putString("username", "ann@example.com").putString("customerId", "42").commit()
        val factory = ReportingHelper(c_2(context, localeStore), customerStore)

        // The app's own store: no override is kept.
        assertEquals("/loyalty-lion/dashboard?storekey=&customerEmail=ann@example.com&customerId=42", factory.buildPath())

        // Once an override is set, its value is what appears as storekey.
        localeStore.setStoreKeyOverride("eu")
        assertEquals("/loyalty-lion/dashboard?storekey=eu&customerEmail=ann@example.com&customerId=42", factory.buildPath())
    }
}
