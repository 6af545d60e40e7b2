/*
 * Serializable envelope pairing a nullable success flag with a CreateAddressDataResponseModel
 * payload under "data"; missing keys decode as null.
 */
package com.dorravex.model.api.customers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateAddressResponseModel(
    @SerialName("success")
    val success: Boolean? = null,
    @SerialName("data")
    val data: CreateAddressDataResponseModel? = null
)
