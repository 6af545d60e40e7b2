package com.dorravex.model.api.loyalty

import kotlinx.serialization.Serializable

/**
 * The rewards the customer can redeem.
 */
@Serializable
data class LoyaltyRewardSummary(
    val rewards: List<LoyaltyReward> = emptyList(),
)
