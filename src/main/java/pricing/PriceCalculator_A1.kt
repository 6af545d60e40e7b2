package pricing

/** The currency handler as the price block reads its prices through it (its calls: n6/AppHelpersParts_A1.kt). */
typealias PriceCalculator = currency.CurrencyHandler
