package app.pdp.jobs

/** The CMS module config, as the product page's CTA layouts name it in this package. */
typealias ModuleConfig = com.dorravex.model.config.ModuleConfig
