package util

/** The one-shot event that carries a save's outcome (true when saved) to the screen. */
typealias BooleanHolder = events.BasketEvent
