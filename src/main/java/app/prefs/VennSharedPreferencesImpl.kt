package app.prefs

/** The app preference store under the name some callers give it. */
typealias VennSharedPreferencesImpl = AppPreferences
