package com.dorravex.model.api.customers

import kotlinx.serialization.Serializable

/**
 * Answer of the address delete call.
 */
@Serializable
data class DeleteAddressResponseModel(
    val success: Boolean? = null,
)
