package app.config

/** The config holder as the lowered cells cast it to read the store config (appConfig()). */
typealias AppConfigProvider = pricing.VennConfig
