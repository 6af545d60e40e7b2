package com.dorravex.model.theme.product

import com.dorravex.model.config.Alignment
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/**
 * A tag drawn in a corner of a product image. It shows when the product carries tag, or when the
 * product meets visibilityCondition ("outOfStock", "sale", "lowStock", "new",
 * "relatedProductsRequired").
 */
@Serializable
data class CornerTag(
    val tag: String? = null,
    val visibilityCondition: String? = null,
    val alignment: Alignment? = null,
    val imageConfig: ImageTheme? = null,
    val label: LabelTheme? = null,
)
