package discount

/** The discount label's numbers, under the name the price block calls them by. */
typealias DiscountMath = DiscountFormatter
