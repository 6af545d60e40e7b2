package com.dorravex.model.theme.base

import kotlinx.serialization.Serializable

/**
 * The look of one cell of a list: label and sub-label, image, icon, size, border and background,
 * with overrides for the selected and unselected cell.
 */
@Serializable
data class ListCellTheme(
    val label: LabelTheme? = null,
    val subLabel: LabelTheme? = null,
    val image: ListCellThemeImage? = null,
    val icon: ListCellIconTheme? = null,
    val height: Int? = null,
    val elevation: Int? = null,
    val borderStyle: BorderStyle? = null,
    val backgroundColor: String? = null,
    val selected: ListCellTheme? = null,
    val unselected: ListCellTheme? = null,
    val padding: Padding? = null,
)
