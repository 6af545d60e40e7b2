package app.storelocator

/**
 * The store locator's screen state: Loading until the stores arrive, then StoreLocationSuccess
 * (the Success state), or Error.
 */
sealed class StoreLocationState {
    object Loading : StoreLocationState()
    object Error : StoreLocationState()
}
