package linking

/** The store config holder, as the store locator hub's last kind names it. */
typealias AppConfigProvider = pricing.VennConfig
