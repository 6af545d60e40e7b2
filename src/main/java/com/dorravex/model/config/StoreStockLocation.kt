package com.dorravex.model.config

import kotlinx.serialization.Serializable

/**
 * A store that stocks a product: its name and position.
 */
@Serializable
data class StoreStockLocation(
    val locationId: String? = null,
    val locationName: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
)
