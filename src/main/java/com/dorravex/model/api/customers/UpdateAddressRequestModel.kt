package com.dorravex.model.api.customers

import kotlinx.serialization.Serializable

/**
 * Body of the address update call: the address's new values.
 */
@Serializable
data class UpdateAddressRequestModel(
    val address: AddressModel? = null,
)
