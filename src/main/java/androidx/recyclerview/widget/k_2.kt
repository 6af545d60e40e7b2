package androidx.recyclerview.widget

import android.content.SharedPreferences

/**
 * Small helpers the app calls under this name: a one-entry event parameter map, and a string
 * write into a SharedPreferences store.
 */
object k_2 {
    @JvmStatic
    fun r(key: String, value: Any?): Map<String, Any?> = mapOf(key to value)

    @JvmStatic
    fun t(preferences: SharedPreferences, key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }
}
