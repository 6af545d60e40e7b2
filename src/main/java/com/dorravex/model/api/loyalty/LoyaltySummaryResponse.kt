package com.dorravex.model.api.loyalty

import com.dorravex.model.config.Customer
import com.dorravex.model.config.TierPointsRequirements
import kotlinx.serialization.Serializable

/**
 * Answer of GET /loyalty/summary: the signed-in customer's points, tier, the code shown on the
 * loyalty card, the customer (the tier title greets them by first name), how many points a spend earns, the
 * rewards the customer can redeem, what the customer has spent and what the next tier asks for (none in the top tier).
 */
@Serializable
data class LoyaltySummaryResponse(
    val currentPoints: Int = 0,
    val qrContent: String? = null,
    val tierSummary: LoyaltyTierSummary? = null,
    val customer: Customer? = null,
    val rewardRateSummary: LoyaltyRewardRateSummary? = null,
    val rewardSummary: LoyaltyRewardSummary? = null,
    val cumulativeSpend: Double? = null,
    val tierPointsRequirements: TierPointsRequirements? = null,
)
