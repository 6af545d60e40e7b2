/*
 * Fills a lazy list with one order's content: a header item, a list header item, then one item per
 * product. The class only carries the order, themes and callbacks. It hands them on to
 * OrderHeaderLambda and OrderItemsLambda, which do the drawing.
 */
package app.orders.screen

import androidx.compose.foundation.lazy.LazyListScope
import app.booking.FontProvider
import com.dorravex.model.api.order.Order
import com.dorravex.model.theme.orders.OrderTheme
import com.dorravex.model.theme.orders.OrdersTheme
import app.feature.screens.OrderBookmarkToggle as ViewModelCallbackAdapter
import app.feature.screens.OrderQuantityUpdate as ViewModelActionReference
import home.GoToProductFunction
import ui.product.card.ProductCardFactory
import pricing.ButtonLinker

class OrderListContent(private val state: Order,
                       private val theme: OrderTheme,
                       private val hasLineItems: Boolean,
                       private val ordersTheme: OrdersTheme?,
                       private val callbacks: ProductCardFactory,
                       private val menu: GoToProductFunction,
                       private val onAction: ViewModelCallbackAdapter,
                       private val leftAction: ClickHandler,
                       private val rightAction: ClickHandler,
                       private val onSelect: ViewModelActionReference,
                       private val repository: FontProvider,
                       private val navigator: ButtonLinker
){
    /**
     * Must run inside a LazyListScope builder such as LazyColumn content. The list always gets
     * products.size + 2 items; for 3 products that is 5. The two header items stay in place but
     * draw nothing when theme.displayHeader is false.
     */
    operator fun invoke(scope:LazyListScope){
        scope.item {
            val OrderHeaderLambda= OrderHeaderLambda(theme=theme, state = state)
            with(OrderHeaderLambda) { Header() }
        }
        scope.item {
            val OrderHeaderLambda= OrderHeaderLambda(theme=theme, state = state)
            with(OrderHeaderLambda) { ListHeader() }
        }
        // Each item's index is the product's position, so OrderItem reads state.products with the
        // same index; an empty product list leaves only the two header items.
        scope.items(state.products.size) { index ->
            val OrderItemsLambda= OrderItemsLambda(
                hasLineItems = hasLineItems,
                ordersTheme = ordersTheme,
                state = state,
                orderTheme = theme,
                callbacks = callbacks,
                menu = menu,
                onAction = onAction,
                leftAction = leftAction,
                rightAction = rightAction,
                onSelect = onSelect,
                repository=repository,
                navigator = navigator

            )
            with(OrderItemsLambda) { OrderItem(index) }
        }
    }
}
