package preferences

import android.content.SharedPreferences
import app.prefs.putStringPref

/** Writes a preference value (app.prefs.putStringPref) as the repositories call it. */
object PreferenceWriter {
    fun putString(preferences: SharedPreferences, key: String, value: String?) = preferences.putStringPref(key, value)
}
