package app.pdp.slots

/** A product tray's button tap. */
typealias ProductSlot = () -> Unit
