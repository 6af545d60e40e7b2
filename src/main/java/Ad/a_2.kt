package Ad

/** A callback that takes the item or value it was raised for. */
typealias a_2 = Function1<Any?, Unit>
