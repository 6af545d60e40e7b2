package app.prefs

import android.content.SharedPreferences
import com.dorravex.model.shared.defaultJson
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

fun SharedPreferences.getJsonList(key: String): List<String> {
    val string = getString(key, null) ?: return emptyList()
    // A missing key and a stored JSON null both give an empty list. Malformed JSON throws.
    return defaultJson.decodeFromString<List<String>?>(string) ?: emptyList()
}

fun SharedPreferences.putBooleanPref(key: String, value: Boolean) {
    edit().putBoolean(key, value).apply()
}

fun SharedPreferences.putStringPref(key: String, value: String?) {
    // commit writes synchronously, unlike apply in putBooleanPref.
    edit().putString(key, value).commit()
}

fun SharedPreferences.putStringListPref(key: String, value: List<String>) {
    // The list is stored as a JSON string, the form getJsonList decodes.
    androidx.recyclerview.widget.k_2.t(this, key, defaultJson.encodeToString<List<String>>(value))
}
