package app.orders

/** The order that the order screen's top bar is given (its title reads the order number). */
typealias OrderActions = ConfigEvent
