package app.storelocator

import app.support2.getOrNull
import com.dorravex.model.api.StoreLocationResponse
import service.BookingService

/**
 * The Int argument is accepted but not stored. Only vennEndpoint is kept.
 */
class VennEndpointHolder(val vennEndpoint: BookingService, @Suppress("UNUSED_PARAMETER") variant: Int) {

    /** The stores of the store locator (GET /store-locations); null when they could not be had. */
    suspend fun fetchStoreLocator(): List<StoreLocationResponse>? = vennEndpoint.api.getStoreLocations().getOrNull()
}
