package celltheme

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.ListCellTheme

/** Reads of a list cell theme that depend on the cell's selection. */
object ListCellThemes {
    /** The selected or unselected part's border, else the cell's own. */
    @JvmStatic
    fun borderStyle(theme: ListCellTheme, selected: Boolean): BorderStyle? =
        (if (selected) theme.selected else theme.unselected)?.borderStyle ?: theme.borderStyle
}
