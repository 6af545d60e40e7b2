package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable

/**
 * Attributes of an expanding product list: the product cell theme, padding and items per row.
 */
@Serializable
data class VExpandingProductList(
    val product: ImageTheme? = null,
    val contentPadding: Padding? = null,
    val maxItemsInRow: Int? = null,
) : VLayoutItemAttributes()
