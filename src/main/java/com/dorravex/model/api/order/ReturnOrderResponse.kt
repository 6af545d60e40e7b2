/*
 * Decodes a return request's result: success is required, and an absent error field decodes as an
 * empty string.
 */
package com.dorravex.model.api.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReturnOrderResponse(
    @SerialName("success")
    val success: Boolean,
    @SerialName("error")
    val error: String? = "",
)
