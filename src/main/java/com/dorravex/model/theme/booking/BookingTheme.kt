package com.dorravex.model.theme.booking

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.Serializable

/**
 * The booking screens' look: navigation bar, book button, and the confirmation's image and text.
 */
@Serializable
data class BookingTheme(
    val navigationBarTheme: NavigationBarTheme? = null,
    val bookButton: LabelTheme? = null,
    val doneImage: ImageTheme? = null,
    val thankYouText: LabelTheme? = null,
)
