package ui.modules

/** The elements as a list, as DeferredAction's kind 5 names it. */
internal fun Iterable<*>.D0(): Any = toList()
