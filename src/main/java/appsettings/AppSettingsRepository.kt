package appsettings

/** The app's config holder, under the name the account screen reads its settings by (appConfig()). */
typealias AppSettingsRepository = pricing.VennConfig
