package components

import androidx.compose.runtime.Composer
import cells.Cells
import com.dorravex.model.api.Category
import com.dorravex.model.api.order.Order
import com.dorravex.model.theme.orders.OrdersTheme
import com.dorravex.model.vlayout.VCategoryGrid

/** Rows of the lowered lazy lists (LazyItemLambda), in lowered form. */
object LayoutComposables {
    /** An order of the orders list: the list theme's order cell. */
    @JvmStatic
    fun OrderRow(order: Order, theme: OrdersTheme, onClick: (Order) -> Unit, composer: Composer, changed: Int) =
        Cells.OrderCell(order, theme.list.cell, onClick, composer, changed)

    /** A category of a category grid module: the modules' category cell (its image over its name); a tap hands the category to [onClick]. */
    @JvmStatic
    fun CategoryGridCell(category: Category, grid: VCategoryGrid, onClick: Function1<Any?, Unit>, composer: Composer, changed: Int) =
        app.category.CategoryCell(category, grid, onClick, composer, changed)
}
