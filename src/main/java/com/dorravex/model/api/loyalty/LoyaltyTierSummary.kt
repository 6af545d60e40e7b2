package com.dorravex.model.api.loyalty

import kotlinx.serialization.Serializable

/**
 * The customer's loyalty tier: its index in the program's tiers and its name.
 */
@Serializable
data class LoyaltyTierSummary(
    val tierIndex: Int? = null,
    val tierName: String? = null,
)
