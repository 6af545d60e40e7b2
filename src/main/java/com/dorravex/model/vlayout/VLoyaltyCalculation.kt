package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import kotlinx.serialization.Serializable

/**
 * Attributes of the loyalty calculation module: the points a product earns (its lowest price times
 * the multiplier) in a round badge of the given size, border and colours, with an optional logo.
 */
@Serializable
data class VLoyaltyCalculation(
    val pointsMultiplier: Float? = null,
    val pointsFontType: String? = null,
    val pointsFontSize: Int? = null,
    val pointsFontColor: ColorConfig? = null,
    val backgroundColor: ColorConfig? = null,
    val pointsBorderRadius: Float = 0f,
    val pointsBorderWidth: Float = 0f,
    val pointsBorderColor: ColorConfig? = null,
    val logoImage: String? = null,
) : VLayoutItemAttributes()
