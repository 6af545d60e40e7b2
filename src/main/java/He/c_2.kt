package He

/** The currency handler, as the lowered product row casts it. */
typealias c_2 = currency.CurrencyHandler
