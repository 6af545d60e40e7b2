package providers

/** The theme's provider: the app's config holder, whose themeConfig() the account header reads. */
typealias DefaultThemeProvider = pricing.VennConfig

/** The store's locale and market, as the account details form reads it. */
typealias LocaleProvider = app.core2.StoreLocationManager
