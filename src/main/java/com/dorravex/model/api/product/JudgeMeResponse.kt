package com.dorravex.model.api.product

import kotlinx.serialization.Serializable

/**
 * A product's reviews (GET judgeme/reviews), their average rating and count.
 */
@Serializable
data class JudgeMeResponse(
    val reviews: List<JudgeMeReview> = emptyList(),
    val averageRating: Double? = null,
    val count: Int = 0,
)
