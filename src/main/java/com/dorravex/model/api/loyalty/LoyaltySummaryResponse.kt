package com.dorravex.model.api.loyalty

import kotlinx.serialization.Serializable

/**
 * Answer of GET /loyalty/summary: the signed-in customer's points, tier, and the code shown on the
 * loyalty card.
 */
@Serializable
data class LoyaltySummaryResponse(
    val currentPoints: Int = 0,
    val qrContent: String? = null,
    val tierSummary: LoyaltyTierSummary? = null,
)
