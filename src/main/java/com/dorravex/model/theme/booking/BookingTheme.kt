package com.dorravex.model.theme.booking

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.Serializable

/**
 * The booking screens' look: navigation bar, meeting types, book button, and the confirmation's
 * image and text; the form's header (the chosen meeting type's description), its section labels and
 * its selected and unselected option styles.
 */
@Serializable
data class BookingTheme(
    val navigationBarTheme: NavigationBarTheme? = null,
    val bookButton: LabelTheme? = null,
    val doneImage: ImageTheme? = null,
    val thankYouText: LabelTheme? = null,
    val meetingTypes: MeetingTypesTheme? = null,
    val headerText: LabelTheme? = null,
    val label: LabelTheme? = null,
    val selected: LabelTheme? = null,
    val unselected: LabelTheme? = null,
)

/** The meeting types to choose from, with the text style of the chosen one and of the others. */
@Serializable
data class MeetingTypesTheme(
    val choices: List<Choice> = emptyList(),
    val text: LabelTheme? = null,
    val selectedText: LabelTheme? = null,
)
