package pricing

/** The currency handler as the price block reads its prices through it (its calls: n6/AppHelpersParts.kt). */
typealias PriceCalculator = currency.CurrencyHandler
