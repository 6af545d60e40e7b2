package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/**
 * Attributes of the loyalty points summary: the labels of the points and of the progress ring
 * towards the next tier.
 */
@Serializable
data class VLoyaltyPointsSummary(
    val pointsTitleLabel: LabelTheme? = null,
    val pointsValueLabel: LabelTheme? = null,
    val pointsInfoLabel: LabelTheme? = null,
    val progressValueLabel: LabelTheme? = null,
    val progressValueInfoLabel: LabelTheme? = null,
    val progressInfoLabel: LabelTheme? = null,
    val progressInfoAccentLabel: LabelTheme? = null,
    val progressStyle: com.dorravex.model.theme.basket.ProgressIndicatorTheme? = null,
    val progressEndImage: ImageTheme? = null,
) : VLayoutItemAttributes()
