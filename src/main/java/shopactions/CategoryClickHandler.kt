package shopactions

/** A shop category's tap handler (it takes the category), as the lowered shop cells name it. */
typealias CategoryClickHandler = (Any?) -> Unit
