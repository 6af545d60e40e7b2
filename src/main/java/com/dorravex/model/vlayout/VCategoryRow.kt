package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

/**
 * Attributes of a category row; categoryId "recentlyViewed" shows the recently viewed products.
 */
@Serializable
data class VCategoryRow(
    val categoryId: String? = null,
) : VLayoutItemAttributes()
