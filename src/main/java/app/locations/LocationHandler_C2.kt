package app.locations

/** The store locator's state, as a store row takes it. */
typealias LocationHandler = app.storelocator.StoreLocationSuccess
