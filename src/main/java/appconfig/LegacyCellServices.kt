package appconfig

/** The price formatter, under the name the legacy product cell view injects it. */
typealias LocalFormat = pricing.PriceFormatter

/** The store's selected-currency service, under the name the legacy product cell view injects it. */
typealias CurrencySelectedService = pricing.CurrencyService
