package storage

import android.content.SharedPreferences
import app.prefs.putBooleanPref

/** Stores a boolean under [key] (app.prefs.putBooleanPref under the name MainActivity calls). */
fun SharedPreferences.saveBoolean(key: String, value: Boolean) = putBooleanPref(key, value)
