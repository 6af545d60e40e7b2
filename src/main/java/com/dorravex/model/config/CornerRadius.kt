/*
 * Carries optional top corner radii; either one stays null when absent from the input.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CornerRadius(
    @SerialName("topStart")
    val topStart: Int? = null,
    @SerialName("topEnd")
    val topEnd: Int? = null
)
