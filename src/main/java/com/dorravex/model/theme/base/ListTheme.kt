package com.dorravex.model.theme.base

import kotlinx.serialization.Serializable

/**
 * The look of a list: its cells, columns, spacing, separator, padding, background and border.
 */
@Serializable
data class ListTheme(
    val cell: ListCellTheme? = null,
    val columnCount: Int = 1,
    val cellSpacing: Int? = null,
    val separator: ListSeparatorTheme? = null,
    val padding: Padding? = null,
    val backgroundColor: String? = null,
    val borderStyle: BorderStyle? = null,
    val sectionHeader: ListSectionHeaderTheme? = null,
)
