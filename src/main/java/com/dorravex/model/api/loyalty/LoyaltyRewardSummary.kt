package com.dorravex.model.api.loyalty

import kotlinx.serialization.Serializable

/**
 * The rewards the customer can redeem, the points still to collect for the next one and how many the customer
 * has collected.
 */
@Serializable
data class LoyaltyRewardSummary(
    val rewards: List<LoyaltyReward> = emptyList(),
    val pointsUntilNextReward: Int = 0,
    val numberOfRewardsCollected: Int = 0,
)
