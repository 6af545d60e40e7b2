package com.dorravex.model.theme.plp

import kotlinx.serialization.Serializable

/**
 * The product list in grid form: cell theme, column count, and the orientation override ("grid"
 * or "list").
 */
@Serializable
data class ProductListThemeGrid(
    val cell: ProductCellTheme? = null,
    val columnCount: Int? = null,
    val cellOverride: String? = null,
)
