package preferences

/** The app's preference store under the name the repositories use. */
typealias PreferencesStore = pricing.VennSharedPreferences
