package galvenor

/** The variation tray's store tap (the store's location). */
typealias VariationSlot = Function1<*, *>
