package com.dorravex.model.api.product

import kotlinx.serialization.Serializable

/**
 * One review of a product: its title, text, star rating (1 to 5) and the reviewer's name.
 */
@Serializable
data class JudgeMeReview(
    val id: String,
    val title: String? = null,
    val body: String? = null,
    val rating: Int = 0,
    val reviewer: String? = null,
)
