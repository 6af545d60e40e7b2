/*
 * Composable entry points called with an explicit composer and change flags. orientedCell runs
 * through callComposable and draws one clickable Box holding the content slot and then the badge
 * slot, so the badge is drawn over the content. categoryRows forwards every argument, flags
 * included, unchanged to CategoryList.rows.
 */
package cells

import actions.Action
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import categories.CategoryAction
import categories.CategoryList
import com.dorravex.model.api.Category
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import runtime.callComposable

/** Written gap (in no file): lowered composables that app/layout/ComposeSlotLambda.kt restarts, from their call shapes. */
@Suppress("UNUSED_PARAMETER")
object CellLayouts {
    /** A cell of [content] with its [badge] over it; a tap hands the product to [onClick]. */
    @JvmStatic
    fun orientedCell(
        modifier: Modifier, state: ProductState, orientation: ProductCardOrientation, options: ProductCellOptions,
        theme: ProductCellTheme, badge: Function2<Composer, Int, Unit>, content: (Any?, Any?) -> Unit, onClick: (Any?) -> Unit,
        composer: Composer, changed: Int,
    ) = callComposable(composer, changed) {
        // A tap hands the cell's own product state to onClick, not any value produced by the
        // slots.
        Box(modifier.clickable { onClick(state) }) {
            // Both slots get the current composer and zero flags. Content is emitted first so the
            // badge, emitted next, lands above it in the Box.
            content(currentComposer, 0)
            badge(currentComposer, 0)
        }
    }

    /** The category rows (CategoryList.rows). */
    @JvmStatic
    fun categoryRows(
        modifier: Modifier, cellTheme: ListCellTheme, separatorTheme: ListSeparatorTheme, parent: Category,
        children: List<*>, selected: Category, onAll: Action, onCategory: CategoryAction, composer: Composer, changed: Int,
    ) = CategoryList.rows(modifier, cellTheme, separatorTheme, parent, children, selected, onAll, onCategory, composer, changed)
}
