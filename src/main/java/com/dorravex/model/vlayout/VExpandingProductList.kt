package com.dorravex.model.vlayout

import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable

/**
 * Attributes of an expanding product list: the product cell theme, padding and items per row.
 */
@Serializable
data class VExpandingProductList(
    val product: ProductCellTheme? = null,
    val contentPadding: Padding? = null,
    val maxItemsInRow: Int? = null,
) : VLayoutItemAttributes()
