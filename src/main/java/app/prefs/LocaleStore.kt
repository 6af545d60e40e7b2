/*
 * Reads and writes the selected language, detected and selected country, and a store key override
 * in a private SharedPreferences file opened in mode 0 (MODE_PRIVATE).
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import pricing.LocaleSharedPreferences

class LocaleStore(context: Context) : LocaleSharedPreferences {
    val prefs: SharedPreferences = context.getSharedPreferences("LOCALE_SHARED_PREFERENCES", 0)

    override fun getSharedPreferences(): SharedPreferences = prefs

    override fun getLanguageSelected(): String? {
        return prefs.getString("languageSelected", null)
    }

    /**
     * Returns an empty string rather than null when the key is absent.
     */
    override fun getCountryDetected(): String {
        return prefs.getString("countryDetected", "") ?: ""
    }

    /**
     * Defaults to an empty string, so null comes back only if null itself was stored.
     */
    override fun getCountrySelected(): String? {
        return prefs.getString("countrySelected", "")
    }

    override fun setCountrySelected(value: String?) {
        prefs.putStringPref("countrySelected", value)
    }

    override fun setCountryDetected(value: String) {
        prefs.putStringPref("countryDetected", value)
    }

    /**
     * commit writes synchronously, unlike apply. A null value removes the key.
     */
    override fun setStoreKeyOverride(value: String?) {
        prefs.edit().putString("storeKeyOverride", value).commit()
    }
}
