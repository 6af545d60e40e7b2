package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

/**
 * Attributes of a custom image grid: images per row, spacing and cell height (times the width).
 */
@Serializable
data class VCustomImageGrid(
    val xImages: Int = 1,
    val padding: Int = 0,
    val cellHeightMultiplier: Double? = null,
) : VLayoutItemAttributes()
