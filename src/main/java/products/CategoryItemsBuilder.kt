/*
 * Composes one group of categories as a full-width list between 10 and 200 dp tall. After the list
 * it adds the list theme's decorations unless this group is the last one in categories. index is
 * the group's position, and items are the categories drawn for it.
 */
package products

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.utils2.UiUtils
import com.dorravex.model.api.Category
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.ListTheme

class CategoryItemsBuilder(
    private val mode: Int,
    private val labelTheme: LabelTheme,
    private val listTheme: ListTheme,
    private val onCategoryClick: (Category) -> Unit,
    private val separatorTheme: ListSeparatorTheme,
    private val categories: ArrayList<*>,
) {
    @Composable
    operator fun invoke(index: Int, items: List<Category>) {
        val labelTheme1 = labelTheme
        val modifier: Modifier = Modifier
            .fillMaxWidth()
            .heightIn(10.dp, 200.dp)

        // Only the first group in mode 1 gets the label theme as top content; every other case
        // passes null.
        val topContentSize = if (index == 0 && mode == 1) labelTheme1 else null

        UiUtils.CategoryList(
            modifier = modifier,
            cellModifier = Modifier,
            categories = items,
            listTheme = listTheme,
            topContentSize = topContentSize,
            onCategoryClick = onCategoryClick,
            separatorTheme = separatorTheme,
            shouldShowSeparator = IndexedItemLambda(items, 16)
        )

        // This compares against the size of categories, not items. With three groups, indices 0
        // and 1 get decorations and index 2 does not.
        if (index != (categories.size - 1)) {
            UiUtils.ListDecorations(listTheme)
        }
    }
}
