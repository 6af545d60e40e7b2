package providers

/** Shared registry the helpers' no-argument constructor makes sure is initialised. */
object ProviderRegistry {
    @JvmStatic
    val defaultInfo: ProviderRegistry get() = this
}

/** Shared holder the helpers' no-argument constructor makes sure is initialised. */
object ProviderHolder {
    @JvmStatic
    val instance: ProviderHolder get() = this
}

/** The theme's provider: the app's config holder, whose themeConfig() the account header reads. */
typealias DefaultThemeProvider = pricing.VennConfig

/** The store's locale and market, as the account details form reads it. */
typealias LocaleProvider = app.core2.StoreLocationManager
