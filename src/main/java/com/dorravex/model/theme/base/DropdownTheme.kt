package com.dorravex.model.theme.base

import kotlinx.serialization.Serializable

/**
 * The look of a dropdown: the selected field, its list, and the image, message, separator and
 * buttons around it.
 */
@Serializable
data class DropdownTheme(
    val selectedField: LabelTheme? = null,
    val list: ListTheme = ListTheme(),
    val image: ImageTheme? = null,
    val message: LabelTheme? = null,
    val separator: ListSeparatorTheme? = null,
    val buttons: List<LabelTheme> = emptyList(),
    val padding: Padding? = null,
)
