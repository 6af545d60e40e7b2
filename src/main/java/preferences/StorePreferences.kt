package preferences

/** The signed-in customer's store (e-mail and id). */
typealias ShopifyPreferences = app.prefs.EncryptedCustomerStore

/** The app's preferences. */
typealias VennPreferenceStore = pricing.VennSharedPreferences
