package com.dorravex.model.theme.plp

import com.dorravex.model.config.ButtonCarouselCollectionStyle
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable

/**
 * A carousel of buttons (categories or tags): its background and padding, text or image style,
 * the labels of the buttons, spacing, border and the tags it shows.
 */
@Serializable
data class VButtonCarousel(
    val backgroundColor: String? = null,
    val padding: Padding? = null,
    val collectionsCarouselStyle: ButtonCarouselCollectionStyle? = null,
    val tagLabel: LabelTheme? = null,
    val selectedTagLabel: LabelTheme? = null,
    val imageLabel: LabelTheme? = null,
    val cellSpacing: Int? = null,
    val border: BorderStyle? = null,
    val tags: List<String> = emptyList(),
)
