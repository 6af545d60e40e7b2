package Vi

/** A one-time screen event (the account screen's logout link) under the name the lowered logout uses. */
typealias k_2 = events.BasketEvent
