package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/**
 * Attributes of the next-tier requirements block: image, label, and the points and tier values.
 */
@Serializable
data class VLoyaltyNextTierRequirements(
    val image: ImageTheme? = null,
    val label: LabelTheme? = null,
    val pointsValueLabel: LabelTheme? = null,
    val tierValueLabel: LabelTheme? = null,
) : VLayoutItemAttributes()
