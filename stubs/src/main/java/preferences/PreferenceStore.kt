// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// an instance's preferences file, behind the key-value store the core repository reads and writes.
package preferences

import android.content.SharedPreferences

class PreferenceStore(preferences: SharedPreferences) {
    val store = KeyValueStore(preferences)
}

class KeyValueStore(private val preferences: SharedPreferences) {
    fun getString(key: String, defaultValue: String?): String? = preferences.getString(key, defaultValue)

    fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()
}
