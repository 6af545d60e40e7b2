package com.dorravex.model.api.loyalty

import kotlinx.serialization.Serializable

/**
 * How many points a spend earns: numberOfPoints for amountToSpend in currencyCode.
 */
@Serializable
data class LoyaltyRewardRateSummary(
    val currencyCode: String,
    val numberOfPoints: Int = 0,
    val amountToSpend: Double = 0.0,
)
