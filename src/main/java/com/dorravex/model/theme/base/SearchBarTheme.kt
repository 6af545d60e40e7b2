package com.dorravex.model.theme.base

import kotlinx.serialization.Serializable

/**
 * The look of a search field: while it can be typed in, its border and padding, the header above
 * it, the placeholder, and the search and basket icons beside it.
 */
@Serializable
data class SearchBarTheme(
    val enabled: LabelTheme? = null,
    val border: BorderStyle = BorderStyle.empty,
    val padding: Padding? = null,
    val header: LabelTheme? = null,
    val placeholder: LabelTheme? = null,
    val searchIcon: ImageTheme? = null,
    val basketIcon: ImageTheme? = null,
)
