package com.dorravex.model.theme.booking

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.Serializable

/** The appointments list: section headers, each appointment's text and store links, and the book button. */
@Serializable
data class AppointmentTheme(
    val navigationBarTheme: NavigationBarTheme? = null,
    val label: LabelTheme? = null,
    val text: LabelTheme? = null,
    val linkTheme: LabelTheme? = null,
    val button: LabelTheme? = null,
)
