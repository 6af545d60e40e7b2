package com.dorravex.model.api

import kotlinx.serialization.Serializable

/**
 * A store of the store locator (GET /store-locations): its name, address, region, position and
 * its distance from the user when known.
 */
@Serializable
data class StoreLocationResponse(
    val storeName: String? = null,
    val address1: String? = null,
    val address2: String? = null,
    val reign: String? = null,
    val lat: Double = 0.0,
    val lng: Double = 0.0,
    val distance: Double? = null,
)
