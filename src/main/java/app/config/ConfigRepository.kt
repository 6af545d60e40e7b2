package app.config

/** The store config, as the lowered brands rows name it. */
typealias ConfigRepository = pricing.VennConfig
