package app.events

/** A variation was picked in the quick add and the product reloaded for it. */
object VariationChanged
