package app.ui.fragments

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.deeplink.ClickHandler
import app.ui.support.LabelText
import com.dorravex.model.api.Category
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import separator.Separator

/**
 * A category row of the shop's category list (PagerItemContent kind 1): the group's name in the cell's label
 * style (a tap runs [onClick]), the selected group's sub-categories under it (a tap hands one to [clickHandler]),
 * then the list's separator.
 */
@Composable
fun ProductCell(
    modifier: Modifier,
    cellTheme: ListCellTheme?,
    separator: ListSeparatorTheme?,
    group: Category,
    subgroups: List<Category>,
    selectedGroup: Category?,
    clickHandler: ClickHandler,
    onClick: () -> Unit,
) {
    Column(modifier) {
        LabelText(text = group.name, theme = cellTheme?.label, onClick = onClick)
        if (group == selectedGroup) {
            for (subgroup in subgroups) {
                LabelText(text = subgroup.name, theme = cellTheme?.subLabel, onClick = { clickHandler(subgroup) })
            }
        }
        Separator(theme = separator)
    }
}
