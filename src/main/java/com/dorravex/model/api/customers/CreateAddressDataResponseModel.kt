package com.dorravex.model.api.customers

import kotlinx.serialization.Serializable

/**
 * The created address's id.
 */
@Serializable
data class CreateAddressDataResponseModel(
    val addressId: String? = null,
)
