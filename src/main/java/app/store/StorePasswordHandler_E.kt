package app.store

/** The app's shared preferences, where the store password page records early access. */
typealias StorePasswordHandler = pricing.VennSharedPreferences
