package app.storelocator

/** The store locator's Success state under the name the store rows give StoreLocationCard's `uiState`. */
typealias StoreLocationCallbacks = StoreLocationSuccess
