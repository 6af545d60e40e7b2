package storage

import android.content.SharedPreferences
import app.prefs.putStringPref

/** Stores a string (null removes it) under [key] (app.prefs.putStringPref under the name the lowered code calls). */
fun SharedPreferences.putString(key: String, value: String?) = putStringPref(key, value)
