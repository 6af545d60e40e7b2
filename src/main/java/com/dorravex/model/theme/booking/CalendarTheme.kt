package com.dorravex.model.theme.booking

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.Serializable

/**
 * The booking calendar (ThemeConfig.calendarTheme): its top bar, the colour of the circle behind
 * the selected day (none: no circle), the day labels, whether the month starts under its weekday
 * (preSpaceCalendar), the treatment selector buttons, the progress text, an image and a label below.
 */
@Serializable
data class CalendarTheme(
    val topBarTheme: NavigationBarTheme? = null,
    val circleSelectorTint: String? = null,
    val dayLabelTheme: LabelTheme? = null,
    val preSpaceCalendar: Boolean = false,
    val selectorButtonsTheme: SelectorButtonsTheme? = null,
    val progressText: LabelTheme? = null,
    val image: ImageTheme? = null,
    val bottomLabel: LabelTheme? = null,
)

/** A pair of selector buttons: the chosen one and the other. */
@Serializable
data class SelectorButtonsTheme(
    val default: LabelTheme? = null,
    val selected: LabelTheme? = null,
)
