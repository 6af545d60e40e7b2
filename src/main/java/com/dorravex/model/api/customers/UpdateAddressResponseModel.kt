package com.dorravex.model.api.customers

import kotlinx.serialization.Serializable

/**
 * Answer of the address update call.
 */
@Serializable
data class UpdateAddressResponseModel(
    val success: Boolean? = null,
)
