package app.storelocator

import service.BookingService

/**
 * The Int argument is accepted but not stored. Only vennEndpoint is kept.
 */
class VennEndpointHolder(val vennEndpoint: BookingService, @Suppress("UNUSED_PARAMETER") variant: Int)
