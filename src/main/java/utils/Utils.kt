package utils

import android.content.SharedPreferences
import app.prefs.putStringPref
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/** Small helpers the merged helper calls in static form. */
object Utils {
    /** Stores [value] under [key]; null removes it. */
    @JvmStatic
    fun putString(preferences: SharedPreferences, key: String, value: String?) = preferences.putStringPref(key, value)

    @JvmStatic
    fun stringSerializer(companion: String.Companion): KSerializer<String> = String.serializer()

    @JvmStatic
    fun <K, V> mapSerializer(keys: KSerializer<K>, values: KSerializer<V>): KSerializer<Map<K, V>> = MapSerializer(keys, values)
}
