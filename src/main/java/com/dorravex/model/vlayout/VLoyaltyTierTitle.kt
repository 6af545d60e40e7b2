package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable

/**
 * Attributes of the loyalty tier title: welcome, tier and tier value labels.
 */
@Serializable
data class VLoyaltyTierTitle(
    val welcomeLabel: LabelTheme? = null,
    val tierLabel: LabelTheme? = null,
    val tierValueLabel: LabelTheme? = null,
    val paddingStyle: Padding? = null,
) : VLayoutItemAttributes()
