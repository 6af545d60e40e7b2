package orders

/** The alphabet bar's letter positions (letter index to y offset), as the brands list's gesture coroutines name them. */
typealias OrderReturnLinkLambda = v0.t_2
