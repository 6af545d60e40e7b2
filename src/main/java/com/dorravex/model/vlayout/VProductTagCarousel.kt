package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

/**
 * Attributes of the product tag carousel: the tags to show (by metafield key) and their look.
 */
@Serializable
data class VProductTagCarousel(
    val tags: List<ProductTag> = emptyList(),
    val tagTheme: ProductTagTheme? = null,
) : VLayoutItemAttributes()
