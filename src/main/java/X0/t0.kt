package X0

/** An address's make-default tap, which takes the address. */
typealias t0 = Function1<Any?, Unit>
