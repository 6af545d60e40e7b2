package elements

/** A flow's latest value while flows are combined (one slot per flow; the store locator hub's kind 19). */
typealias CombinedValue = Any
