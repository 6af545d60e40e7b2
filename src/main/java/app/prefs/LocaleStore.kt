package app.prefs

import android.content.Context
import android.content.SharedPreferences
import app.ui.util.ComposeUtils
import pricing.LocaleSharedPreferences

class LocaleStore(context: Context) : LocaleSharedPreferences {
    private val prefs: SharedPreferences = context.getSharedPreferences("LOCALE_SHARED_PREFERENCES", 0)

    fun getLanguageSelected(): String? {
        return prefs.getString("languageSelected", null)
    }

    fun getCountryDetected(): String {
        return prefs.getString("countryDetected", "") ?: ""
    }

    /**
     * A missing key returns an empty string here, while getLanguageSelected returns null in the
     * same case.
     */
    fun getCountrySelected(): String? {
        return prefs.getString("countrySelected", "")
    }

    fun setCountrySelected(value: String?) {
        ComposeUtils.putStringPref(prefs, "countrySelected", value)
    }

    fun setCountryDetected(value: String) {
        ComposeUtils.putStringPref(prefs, "countryDetected", value)
    }

    fun setStoreKeyOverride(value: String?) {
        // commit writes synchronously on the calling thread, and its Boolean result is discarded.
        prefs.edit().putString("storeKeyOverride", value).commit()
    }
}
