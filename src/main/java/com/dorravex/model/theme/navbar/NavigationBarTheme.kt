package com.dorravex.model.theme.navbar

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.SearchBarTheme
import kotlinx.serialization.Serializable

/**
 * The look of a screen's navigation bar: title, back button, background, its buttons and its
 * search field.
 */
@Serializable
data class NavigationBarTheme(
    val title: LabelTheme? = null,
    val backButton: LabelTheme? = null,
    val cancelButton: LabelTheme? = null,
    val backgroundColor: String? = null,
    val options: NavigationBarOptions? = null,
    val searchBarTheme: SearchBarTheme = SearchBarTheme(),
)
