/*
 * Holds one product condition read from serialized config, where any missing field falls back to
 * Unknown or null.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductConditionConfig(
    @SerialName("type")
    val type: ProductConditionType = ProductConditionType.Unknown,
    @SerialName("value")
    val value: String? = null,
    @SerialName("key")
    val key: String? = null
)
