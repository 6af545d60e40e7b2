package products

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.utils.PlaceholderImage
import app.ui.utils2.UiUtils
import com.dorravex.model.api.Category
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.ListTheme
import discover.cell.CategoryCell

/*
 * The source forms the category list builders call: a spacer box of the modifier's size, the list decorations
 * (the hub's lowered UiUtils.ListDecorations: cell spacing, then the list's separator) and one row of a
 * category list.
 */

@Composable
fun PlaceholderImage.show(modifier: Modifier) = render(currentComposer, modifier)

@Composable
fun UiUtils.Companion.ListDecorations(theme: ListTheme?) = ListDecorations(theme, currentComposer, 0)

/**
 * One row of a category list: its categories side by side, the list's cell spacing apart, each a category cell
 * in [topContentSize] (the label theme of the first row, when given) or else the list cell's label theme, with a
 * separator after every cell that [shouldShowSeparator] marks (all but the last). A tap hands the category to
 * [onCategoryClick].
 */
@Composable
fun UiUtils.Companion.CategoryList(
    modifier: Modifier,
    cellModifier: Modifier,
    categories: List<Category>,
    listTheme: ListTheme,
    topContentSize: LabelTheme?,
    onCategoryClick: (Category) -> Unit,
    separatorTheme: ListSeparatorTheme,
    shouldShowSeparator: IndexedItemLambda,
) {
    val labelTheme = topContentSize ?: listTheme.cell?.label ?: LabelTheme()
    Row(modifier, horizontalArrangement = Arrangement.spacedBy((listTheme.cellSpacing ?: 0).dp)) {
        categories.forEachIndexed { index, category ->
            CategoryCell(
                cellModifier.weight(1f), category, labelTheme, listTheme,
                separatorTheme.takeIf { shouldShowSeparator(index) } ?: ListSeparatorTheme(),
                CategoryClickAction(1, onCategoryClick, category),
            )
        }
    }
}
