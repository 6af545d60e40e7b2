package app.pdp.sections

/** The product page's currency handler, under the name a restart lambda gives it. */
typealias SectionConfig = currency.CurrencyHandler
