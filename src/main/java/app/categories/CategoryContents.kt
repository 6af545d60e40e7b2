package app.categories

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.util.DiscoverMenuItemCell
import com.dorravex.model.api.Category
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.ListTheme
import runtime.callComposable
import separator.Separator

/**
 * One row of the sectioned category list (index, categories of the row): the row's categories side by side,
 * each a discover menu cell of equal width that opens its category, then the separator when one is themed.
 */
class CategorySectionContent(
    private val columnCount: Int,
    private val headerTheme: LabelTheme?,
    private val listTheme: ListTheme?,
    private val onItemClicked: (Category) -> Unit,
    private val separatorTheme: ListSeparatorTheme?,
    private val sections: List<List<Category>>,
) : Function4<Int, List<Category>, Composer, Int, Unit> {
    override fun invoke(index: Int, section: List<Category>, composer: Composer, changed: Int) =
        callComposable(composer, 0) {
            Row {
                section.forEach { category ->
                    DiscoverMenuItemCell(Modifier.weight(1f), category, listTheme?.cell) { onItemClicked(category) }
                }
                repeat(columnCount - section.size) { Row(Modifier.weight(1f)) {} }
            }
            if (separatorTheme != null && index < sections.lastIndex) {
                Separator(theme = separatorTheme)
            }
        }
}

/** One row of the discover-more section: its categories side by side, as the category rows draw them. */
class DiscoverMoreContent(
    private val columnCount: Int,
    private val headerTheme: LabelTheme?,
    private val listTheme: ListTheme?,
    private val sections: List<List<Category>>,
    private val onItemClicked: (Category) -> Unit,
) : Function4<Int, List<Any?>, Composer, Int, Unit> {
    override fun invoke(index: Int, row: List<Any?>, composer: Composer, changed: Int) =
        callComposable(composer, 0) {
            Row {
                row.filterIsInstance<Category>().forEach { category ->
                    DiscoverMenuItemCell(Modifier.weight(1f), category, listTheme?.cell) { onItemClicked(category) }
                }
            }
        }
}

/** The category grid's items: one discover menu cell a category, each followed by the item decoration. */
class CategoryGridContent(
    private val items: List<Category>,
    private val itemModifier: Modifier,
    private val labelTheme: LabelTheme?,
    private val theme: ListTheme?,
    private val separatorTheme: ListSeparatorTheme?,
    private val itemDecoration: Function<Unit>,
    private val onItemClicked: (Category) -> Unit,
    private val kind: Int,
) : (LazyGridScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyGridScope) {
        scope.items(items) { category ->
            DiscoverMenuItemCell(itemModifier, category, theme?.cell) { onItemClicked(category) }
            (itemDecoration as? Function2<Composer, Int, Unit>)?.invoke(currentComposer, 0)
        }
    }
}
