package configs

/** The store config holder that the config composition local provides. */
typealias DefaultConfigProvider = pricing.VennConfig
