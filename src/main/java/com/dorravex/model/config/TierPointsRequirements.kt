package com.dorravex.model.config

import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.Serializable

/** What the customer's next loyalty tier asks for: its name, the points it needs and a link to it. */
@Serializable
data class TierPointsRequirements(
    val nextTierName: String? = null,
    val nextTierPoints: Double = 0.0,
    val link: LinkConfig? = null,
)
