package app.cells

import com.dorravex.model.theme.base.ListCellTheme

/** A list cell's background colour: its selected or unselected theme's, else the cell's own. */
fun listCellBackground(theme: ListCellTheme, selected: Boolean): String? =
    (if (selected) theme.selected else theme.unselected)?.backgroundColor ?: theme.backgroundColor
