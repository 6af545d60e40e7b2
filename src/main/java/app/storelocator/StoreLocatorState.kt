package app.storelocator

/** The store locator's Success state under the name the lowered store locator files give it. */
typealias StoreLocatorState = StoreLocationSuccess
