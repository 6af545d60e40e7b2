package com.dorravex.model.config

import kotlinx.serialization.Serializable

/** The points multipliers of one loyalty tier (LoyaltyInfo.tierPointMultipliers, keyed by tier index). */
@Serializable
class TierPointMultipliers
