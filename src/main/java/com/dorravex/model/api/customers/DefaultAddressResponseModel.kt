/*
 * Serializable envelope with a success flag and a DefaultAddressDataResponseModel under "data",
 * each null when its key is missing.
 */
package com.dorravex.model.api.customers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DefaultAddressResponseModel(
    @SerialName("success")
    val success: Boolean? = null,
    @SerialName("data")
    val data: DefaultAddressDataResponseModel? = null
)
