package com.dorravex.model.theme.plp

import kotlinx.serialization.Serializable

/**
 * The product cells of a section: their theme.
 */
@Serializable
data class ProductListThemeProductCell(
    val cell: ProductCellTheme? = null,
)
