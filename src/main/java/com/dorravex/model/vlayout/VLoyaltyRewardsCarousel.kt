package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.ImageTheme
import kotlinx.serialization.Serializable

/**
 * Attributes of the loyalty rewards carousel.
 */
@Serializable
data class VLoyaltyRewardsCarousel(
    val imageSize: ImageTheme? = null,
) : VLayoutItemAttributes()
