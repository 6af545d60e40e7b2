package com.dorravex.model.theme.base

import kotlinx.serialization.Serializable

/**
 * The image of a list cell: its width, its height as a multiple of the width, and its padding.
 */
@Serializable
data class ListCellThemeImage(
    val width: Int? = null,
    val heightMultiplier: Float? = null,
    val padding: Padding? = null,
)
