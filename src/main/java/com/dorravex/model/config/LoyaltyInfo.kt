package com.dorravex.model.config

import kotlinx.serialization.Serializable

/**
 * The loyalty programme's tiers: the index the first tier has (tier indexes start there) and
 * each tier's points multipliers, keyed by the tier index as text ("2").
 */
@Serializable
data class LoyaltyInfo(
    val startingTierIndex: Int? = null,
    val tierPointMultipliers: Map<String, TierPointMultipliers>? = null,
)
