package com.dorravex.model.theme.filter

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.Serializable

/**
 * The filters screen's look: its navigation bar and border, the list of groups, the list of
 * values, the row of active filters and the apply/reset buttons.
 */
@Serializable
data class FiltersTheme(
    val masterList: ListTheme? = null,
    val detailList: ListTheme? = null,
    val activeFiltersStack: ActiveFiltersStackTheme? = null,
    val navigationBar: NavigationBarTheme? = null,
    val border: BorderStyle? = null,
    val buttons: FiltersButtonsTheme? = null,
)

/** The apply and reset buttons, the reset button's share of the row and the space between them. */
@Serializable
data class FiltersButtonsTheme(
    val apply: LabelTheme? = null,
    val reset: LabelTheme? = null,
    val resetButtonWidthRatio: Float? = null,
    val spacing: Float? = null,
)
