package Ad

/** A callback that takes an item and a number (a product and its new quantity). */
typealias b_2 = Function2<Any?, Any?, Unit>
