package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.Serializable

/**
 * One image of an image carousel as drawn: its width, whether it is the selected one, and its link.
 */
@Serializable
data class VImageCarouselImageConfig(
    val imageWidth: Int = 0,
    val isSelected: Boolean = false,
    val link: LinkConfig? = null,
)
