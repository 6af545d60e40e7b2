package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.ImageTheme
import kotlinx.serialization.Serializable

/**
 * Attributes of the loyalty points calculator: its image and the value label.
 */
@Serializable
data class VLoyaltyPointsCalculator(
    val image: ImageTheme? = null,
    val titleValueLabel: LabelValue? = null,
) : VLayoutItemAttributes()
