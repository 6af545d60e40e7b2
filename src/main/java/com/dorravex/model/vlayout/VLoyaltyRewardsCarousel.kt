package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

/**
 * Attributes of the loyalty rewards carousel.
 */
@Serializable
data class VLoyaltyRewardsCarousel(
    val imageSize: Int? = null,
) : VLayoutItemAttributes()
