package N

/** A text's inline content measurer: [b] gives the text layout that the contents are measured against. */
class W_2(val b: () -> Any?)
