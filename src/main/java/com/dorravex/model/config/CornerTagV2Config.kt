/*
 * Pairs an optional tag string with an optional image URL, both null when absent.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CornerTagV2Config(
    @SerialName("tag")
    val tag: String? = null,
    @SerialName("imageUrl")
    val imageUrl: String? = null
)
