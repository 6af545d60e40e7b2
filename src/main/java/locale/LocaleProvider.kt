package locale

/** The store's locale and market (what the settings and markets view models take as localeProvider). */
typealias LocaleProvider = app.core2.StoreLocationManager
