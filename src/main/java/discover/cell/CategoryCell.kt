package discover.cell

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.api.Category
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.ListTheme
import products.CategoryClickAction

/**
 * A category cell with its label in [labelTheme]: this package's CategoryListItem (the image with the label over
 * it, or a plain text row) with the list's cell theme, its label replaced by [labelTheme].
 */
@Composable
fun CategoryCell(
    modifier: Modifier,
    category: Category,
    labelTheme: LabelTheme,
    cellTheme: ListTheme?,
    separatorTheme: ListSeparatorTheme,
    onClick: CategoryClickAction,
) = CategoryListItem(
    modifier, category, (cellTheme?.cell ?: ListCellTheme()).copy(label = labelTheme), cellTheme, separatorTheme,
    onClick,
)
