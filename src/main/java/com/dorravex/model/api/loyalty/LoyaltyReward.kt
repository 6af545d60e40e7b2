package com.dorravex.model.api.loyalty

import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.Serializable

/**
 * A reward of the loyalty program: its image and what tapping it opens.
 */
@Serializable
data class LoyaltyReward(
    val image: String? = null,
    val link: LinkConfig? = null,
)
