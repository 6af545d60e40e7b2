package com.dorravex.model.theme.base

import kotlinx.serialization.Serializable

/**
 * What a screen shows when it has nothing to list: image, message, separator and buttons.
 */
@Serializable
data class EmptyStateTheme(
    val image: ImageTheme? = null,
    val message: LabelTheme? = null,
    val separator: ListSeparatorTheme? = null,
    val buttons: List<LinkableButton> = emptyList(),
    val padding: Padding? = null,
    val displayUpsell: Boolean = false,
)
