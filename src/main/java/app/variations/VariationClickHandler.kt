package app.variations

/** The variation tray's notify-me tap (the product). */
typealias VariationClickHandler = Function1<*, *>
