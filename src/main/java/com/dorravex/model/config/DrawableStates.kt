package com.dorravex.model.config

import kotlinx.serialization.Serializable

/**
 * A tab bar icon's image urls, normal and selected.
 */
@Serializable
data class DrawableStates(
    val defaultImageUrl: String? = null,
    val selectedImageUrl: String? = null,
)
