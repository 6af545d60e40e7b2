package qe

/** The price formatter under the name ProductOptionsContent's one-time option takes it by. */
typealias e_2 = pricing.PriceFormatter
