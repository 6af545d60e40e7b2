package ue

/** The currency handler, as the lowered files name it. */
typealias a_2 = currency.CurrencyHandler
