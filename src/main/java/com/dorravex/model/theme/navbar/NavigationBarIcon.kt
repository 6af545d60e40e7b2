package com.dorravex.model.theme.navbar

import com.dorravex.model.theme.base.FixedSize
import kotlinx.serialization.Serializable

/**
 * The icon of a navigation bar item: its image, size and tint.
 */
@Serializable
data class NavigationBarIcon(
    val url: String? = null,
    val size: FixedSize? = null,
    val color: String? = null,
)
