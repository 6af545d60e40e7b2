/*
 * Serializable map from string keys to float prices; the key is required.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FreeShippingInfo(
    @SerialName("prices")
    val prices: Map<String, Float>,
)
