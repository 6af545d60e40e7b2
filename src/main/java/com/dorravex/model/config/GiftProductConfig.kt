/*
 * Serializable gift product settings; every field defaults to null, so JSON without a key still
 * decodes.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GiftProductConfig(
    @SerialName("isAvailable")
    val isAvailable: Boolean? = null,
    @SerialName("spendingLimit")
    val spendingLimit: Double? = null,
    @SerialName("productId")
    val productId: String? = null,
    @SerialName("variationId")
    val variationId: String? = null
)
