package com.dorravex.model.shared

import kotlinx.serialization.Serializable

/**
 * One image of a category or product: its url (empty or missing when there is none) and its alt
 * text, which image preferences match on.
 */
@Serializable
data class ImageConfig(
    val url: String? = null,
    val altText: String? = null,
    val variationIds: List<String>? = null,
    val width: Int? = null,
) : java.io.Serializable
