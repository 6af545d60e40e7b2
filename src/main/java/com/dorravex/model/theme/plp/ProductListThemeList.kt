package com.dorravex.model.theme.plp

import kotlinx.serialization.Serializable

/**
 * The product list in list form: cell theme and the orientation override ("grid" or "list").
 */
@Serializable
data class ProductListThemeList(
    val cell: ProductCellTheme? = null,
    val cellOverride: String? = null,
)
