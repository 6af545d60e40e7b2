package qe

/** A product wrapped as the list item that a link acts on, under the name the lowered link handlers use. */
typealias b_2 = pricing.ProductWrapper
