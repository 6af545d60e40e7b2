package com.dorravex.model.shared.product

/**
 * Key of one recommended-products list: the section it belongs to and the list's type or id.
 */
data class ProductRecommendationKey(
    val sectionId: String,
    val listType: String,
)
