package A0

/** A list element's text form (joinToString's transform). */
typealias f_2 = (Any?) -> CharSequence
