package categories

import actions.Action
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.api.Category
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import components.TextBlock
import runtime.callComposable

/** Written gap (in no file): a lowered composable that app/layout/ComposeSlotLambda.kt restarts, from its call shape. */
@Suppress("UNUSED_PARAMETER")
object CategoryList {
    /**
     * The rows of [parent]'s subcategories [children]: first a row for the whole parent ([onAll]), then one row
     * per category, each handed to [onCategory]; the [selected] one is shown in the cell theme's selected look.
     */
    @JvmStatic
    fun rows(
        modifier: Modifier, cellTheme: ListCellTheme, separatorTheme: ListSeparatorTheme, parent: Category,
        children: List<*>, selected: Category, onAll: Action, onCategory: CategoryAction, composer: Composer, changed: Int,
    ) = callComposable(composer, changed) {
        Column(modifier) {
            TextBlock(Modifier, parent.name, cellTheme.label, onAll, true)
            for (child in children) {
                val category = child as Category
                val label = if (category.id == selected.id) cellTheme.selected?.label else cellTheme.unselected?.label
                TextBlock(Modifier, category.name, label ?: cellTheme.label, { onCategory(category) }, category.id != selected.id)
            }
        }
    }
}
