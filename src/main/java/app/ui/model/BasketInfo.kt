package app.ui.model

/** The price formatter, under the name the lowered basket bar takes it by (pricing.PriceFormatter). */
typealias BasketInfo = pricing.PriceFormatter

/** A screen's message: its title and body text. */
class ScreenState(val title: String, val message: String?)
