package com.dorravex.model.theme.filter

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import kotlinx.serialization.Serializable

/**
 * The row of the filters in force: its border, background colour and the separator under it, each filter's chip
 * (activeFilter) and the space between chips.
 */
@Serializable
data class ActiveFiltersStackTheme(
    val borderStyle: BorderStyle? = null,
    val backgroundColor: String? = null,
    val bottomSpacer: ListSeparatorTheme? = null,
    val activeFilter: ListCellTheme? = null,
    val horizontalSpacing: Int = 8,
)
