package config

/** The store config holder, as the store locator hub's last kind casts it. */
typealias ConfigRepository = pricing.VennConfig
