package components

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import categories.CategoryCell
import cells.Cells
import com.dorravex.model.api.Category
import com.dorravex.model.api.order.Order
import com.dorravex.model.theme.orders.OrdersTheme
import com.dorravex.model.vlayout.VCategoryGrid
import runtime.callComposable

/** Rows of the lowered lazy lists (LazyItemLambda), in lowered form. */
object LayoutComposables {
    /** An order of the orders list: the list theme's order cell. */
    @JvmStatic
    fun OrderRow(order: Order, theme: OrdersTheme, onClick: (Order) -> Unit, composer: Composer, changed: Int) =
        Cells.OrderCell(order, theme.list.cell, onClick, composer, changed)

    /** A category of a category grid module: its cell (the module gives no cell theme); a tap hands the category to [onClick]. */
    @JvmStatic
    fun CategoryGridCell(category: Category, grid: VCategoryGrid, onClick: Function1<Any?, Unit>, composer: Composer, changed: Int) =
        callComposable(composer, changed) {
            CategoryCell.categoryCell(Modifier.clickable { onClick(category) }, null, category, null, currentComposer, 0)
        }
}
