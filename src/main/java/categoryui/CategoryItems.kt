package categoryui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.TextBlock
import components.ThemedText
import runtime.callComposable
import categories.CategoryClickHandler
import com.dorravex.model.api.Category
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.ListTheme

/** Written gap (in no file): a lowered composable that app/blog/bottomsheet/ComposeSlotLambda.kt restarts, from its call shape. */
@Suppress("UNUSED_PARAMETER")
object CategoryCellItem {
    /** A category row in the cell's label theme; a tap hands the category on. */
    @JvmStatic
    fun CategoryCell(modifier: Modifier, category: Category, cellTheme: ListCellTheme, listTheme: ListTheme, separator: ListSeparatorTheme, onClick: CategoryClickHandler, composer: Composer, changed: Int) =
        callComposable(composer, changed) {
            TextBlock(modifier, category.name, cellTheme.label, { onClick.onCategoryClicked(category) }, true)
        }
}

/** Written gap (in no file): a lowered composable that app/blog/bottomsheet/ComposeSlotLambda.kt restarts, from its call shape. */
@Suppress("UNUSED_PARAMETER")
object CategoryLabelItem {
    /** A category as a label; a tap hands the category on. */
    @JvmStatic
    fun CategoryLabel(modifier: Modifier, category: Category, labelTheme: LabelTheme, listTheme: ListTheme, separator: ListSeparatorTheme, onClick: CategoryClickHandler, composer: Composer, changed: Int) =
        callComposable(composer, changed) {
            TextBlock(modifier, category.name, labelTheme, { onClick.onCategoryClicked(category) }, true)
        }
}
