/*
 * Checks that LocaleStore, used as LocaleSharedPreferences, keeps country and language in the
 * SharedPreferences file LOCALE_SHARED_PREFERENCES under plain keys that other code reads
 * directly. A second LocaleStore on the same context reads what the first wrote, so the values
 * live in the file and not in the object.
 */
package app.prefs

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pricing.LocaleSharedPreferences

/** The country and language store, read through the interface the view models hold. */
@RunWith(RobolectricTestRunner::class)
class LocaleStoreTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun countryIsStoredUnderTheKeyTheRawReadersUse() {
        val store: LocaleSharedPreferences = LocaleStore(context)
        store.countrySelected = "IE"
        store.setCountryDetected("GB")

        val raw = context.getSharedPreferences("LOCALE_SHARED_PREFERENCES", 0)
        assertEquals("IE", raw.getString("countrySelected", null))
        assertEquals("GB", LocaleStore(context).countryDetected)
        // The store exposes that same SharedPreferences instance, so raw edits made through it are
        // seen by its getters.
        assertEquals(raw, store.sharedPreferences)
    }

    @Test
    fun missingKeysReadAsEmptyCountryButNullLanguage() {
        val store: LocaleSharedPreferences = LocaleStore(context)
        // A missing country reads as the empty string, while a missing language reads as null, so
        // callers check the two differently.
        assertEquals("", store.countrySelected)
        assertNull(store.languageSelected)

        // The language picker writes the raw key; the store reads it back.
        store.sharedPreferences.edit().putString("languageSelected", "fr").commit()
        assertEquals("fr", store.languageSelected)
    }
}
