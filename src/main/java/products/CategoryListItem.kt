package products

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.utils.PlaceholderImage
import com.dorravex.model.api.Category
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.ListTheme
import discover.cell.CategoryCell

/**
 * Composable that renders the category at an index of a lazy grid,
 * followed by the list's cell spacing when the separator check passes
 */
class CategoryListItem(
    private val categories: List<Category>,
    private val modifier: Modifier,
    private val labelTheme: LabelTheme,
    private val listTheme: ListTheme?,
    private val separatorTheme: ListSeparatorTheme,
    private val shouldShowSeparator: IndexedItemLambda,
    private val onCategoryClick: (Category) -> Unit,
) {
    /**
     * Compose the category item
     */
    @Composable
    operator fun LazyGridItemScope.invoke(index: Int) {
        // Throws IndexOutOfBoundsException when the grid index falls outside the categories list.
        val category = categories[index]
        // The list theme supplies the cell spacing drawn after this item.
        val onCategoryClick1 = listTheme

        // Render the category cell
        CategoryCell(
            modifier = modifier.fillMaxWidth(),
            category = category,
            labelTheme = labelTheme,
            cellTheme = listTheme,
            separatorTheme = separatorTheme,
            onClick = CategoryClickAction(0, onCategoryClick, category)
        )

        // Add the cell spacing after the item when the separator check allows it
        if (shouldShowSeparator(index)) {
            // No spacer appears without a list theme or cell spacing. The spacing is truncated to
            // whole dp, so 12.7 gives 12dp.
            val cellSpacing = onCategoryClick1?.cellSpacing
            if (cellSpacing != null) {
                PlaceholderImage.show(modifier = Modifier.height(cellSpacing.toInt().dp))
            }
        }
    }
}
