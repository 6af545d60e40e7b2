package com.dorravex.model.config

import kotlinx.serialization.Serializable

/** The points multipliers of one loyalty tier (LoyaltyInfo.tierPointMultipliers, keyed by tier index): points per unit of the basket total. */
@Serializable
class TierPointMultipliers(val multiplier: Double = 1.0)
