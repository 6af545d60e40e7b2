package prefs

import android.content.SharedPreferences
import app.prefs.getJsonList

/** The list of strings stored under [key] (a JSON array, as the app's preferences write lists); none when unset. */
fun readStringList(preferences: SharedPreferences, key: String): List<String> = preferences.getJsonList(key)
