package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/**
 * Attributes of the product tag carousel: the tags to show (by metafield key) and their look.
 */
@Serializable
data class VProductTagCarousel(
    val tags: List<com.dorravex.model.api.product.MetaFieldConfig> = emptyList(),
    val tagTheme: LabelTheme? = null,
) : VLayoutItemAttributes()
