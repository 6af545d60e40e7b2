package com.dorravex.model.theme.base

import kotlinx.serialization.Serializable

/**
 * The icon of a list cell: padding and background colour.
 */
@Serializable
data class ListCellIconTheme(
    val padding: Padding? = null,
    val backgroundColor: String? = null,
    val color: String? = null,
)
