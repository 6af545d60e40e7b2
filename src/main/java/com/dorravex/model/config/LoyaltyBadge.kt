package com.dorravex.model.config

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/**
 * A loyalty badge on a product cell: its text and style come from content.
 */
@Serializable
data class LoyaltyBadge(
    val content: LabelTheme? = null,
)
