package app.currency

/** The prices' currency handler (currency.CurrencyHandler) under the name the booking confirmation gives it. */
typealias CurrencyHandler = currency.CurrencyHandler
