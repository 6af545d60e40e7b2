/*
 * Serializable pairing of a business type with a key; either field may be omitted from input.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BusinessTypeConfig(
    @SerialName("businessType")
    val businessType: String = "",
    @SerialName("key")
    val key: String = ""
)
