package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/**
 * Attributes of the related products grid.
 */
@Serializable
data class VRelatedProductsGrid(
    val productImage: ImageTheme? = null,
    val selectedBorder: BorderStyle? = null,
    val seeMoreButton: LabelTheme? = null,
) : VLayoutItemAttributes()
