package ma

/** A module's config, as the hub caches the last one it was handed. */
typealias a_2 = com.dorravex.model.config.ModuleConfig
