/*
 * Renders the list row for one product of an order, chosen by index into state.products. An
 * optional status row is drawn first, then the product view. The product view gets the matching
 * line item's variation id and the screen callbacks: onAction for wishlist, leftAction for basket,
 * rightAction for restock alerts and onSelect for quantity changes.
 */
package app.orders.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.booking.FontProvider
import com.dorravex.model.api.order.Order
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.orders.OrderTheme
import com.dorravex.model.theme.orders.OrdersTheme
import app.feature.screens.OrderBookmarkToggle as ViewModelCallbackAdapter
import app.feature.screens.OrderQuantityUpdate as ViewModelActionReference
import modifiers.themePadding as themedPadding
import home.GoToProductFunction
import ui.product.card.ProductCardFactory
import pricing.ButtonLinker

class OrderItemsLambda(
   private val hasLineItems: Boolean,
   private val ordersTheme: OrdersTheme?,
   private val state: Order,
   private val orderTheme: OrderTheme,
   private val callbacks: ProductCardFactory,
   private val menu: GoToProductFunction,
   private val onAction: ViewModelCallbackAdapter,
   private val leftAction: ClickHandler,
   private val rightAction: ClickHandler,
   private val onSelect: ViewModelActionReference,
   private val repository: FontProvider,
   private val navigator: ButtonLinker
){
    @Composable
    fun LazyItemScope.OrderItem(index: Int) {
        // The status row appears only when line items are enabled and ordersTheme has an
        // orderLineItems theme; if either is missing, the row is skipped without error.
        if (hasLineItems) {
            ordersTheme?.orderLineItems?.let {
                ProductStatusRow(
                    modifier = Modifier.themedPadding(Padding(8, 16, 0, 16)),
                    product = state.products[index],
                    order = state,
                    orderLineTheme = it,
                    typeFace = repository,
                    buttonLinker = navigator
                )
            }
        }
        // index must be a valid position in state.products. The variation id is null when
        // lineItems is null or no entry shares the product's id; with several matches, the first
        // one wins.
        ProductListView(
            state = state.products[index],
            text = state.lineItems?.firstOrNull { it.productId == state.products[index].id }?.variationId,
            theme = orderTheme,
            productCardProvider = callbacks,
            onProductCardClicked = menu,
            onAddToWishlistClicked = onAction,
            onAddToBasketClicked = leftAction,
            onSubscribeToRestockNotification = rightAction,
            onQuantityUpdated = onSelect
        )
    }
}
