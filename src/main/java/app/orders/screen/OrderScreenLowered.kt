/*
 * Gives OrderScreen, OrderFooter and OrderActionsSection lowered-form entry points that take the
 * composer and change flags explicitly. Each entry point hands the composer and its first change
 * flag to callComposable, which runs the matching source composable inside, with the remaining
 * inputs passed through unchanged. The order, theme, view model and button linker go straight to
 * that composable, so this file keeps no state of its own.
 */
package app.orders.screen

import androidx.compose.runtime.Composer
import app.booking.FontProvider
import app.feature.screens.OrderBookmarkToggle
import app.feature.screens.OrderQuantityUpdate
import app.ui.fragments.Router
import com.dorravex.model.api.order.Order
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.orders.OrderTheme
import com.dorravex.model.theme.orders.OrdersTheme
import com.dorravex.orders.OrdersViewModel
import home.GoToProductFunction
import pricing.ButtonLinker
import runtime.callComposable
import ui.product.card.ProductCardFactory

/** OrderScreen in lowered form, as its restart lambda (ContentLambda case 0) calls it: runs the source composable. */
@Suppress("UNUSED_PARAMETER")
fun OrderScreen(
    order: Order,
    buttonLinker: ButtonLinker,
    router: Router,
    theme: OrderTheme,
    orderLineTheme: OrdersTheme?,
    productCardProvider: ProductCardFactory,
    typeFace: FontProvider,
    viewModel: OrdersViewModel,
    onProductCardClicked: GoToProductFunction,
    onAddToWishlistClicked: OrderBookmarkToggle,
    onAddToBasketClicked: ClickHandler,
    onSubscribeToRestockNotification: ClickHandler,
    onQuantityUpdated: OrderQuantityUpdate,
    composer: Composer,
    changed: Int,
    changed1: Int,
) = callComposable(composer, changed) {
    // This call has thirteen arguments and no composer, so it cannot match the enclosing function,
    // whose composer and flag parameters have no defaults. It therefore resolves to the source
    // OrderScreen composable and does not recurse.
    OrderScreen(
        order, buttonLinker, router, theme, orderLineTheme, productCardProvider, typeFace, viewModel,
        onProductCardClicked, onAddToWishlistClicked, onAddToBasketClicked, onSubscribeToRestockNotification,
        onQuantityUpdated,
    )
}

/** The order's footer (OrderFooter) in lowered form, as ScreenLambda kind 0 restarts it. */
fun OrderFooter(order: Order, theme: OrderTheme, buttonLinker: ButtonLinker, viewModel: OrdersViewModel, composer: Composer, changed: Int) =
    callComposable(composer, changed) { OrderFooter(order, theme, buttonLinker, viewModel) }

/** The order's actions (OrderActionsSection) in lowered form, as ScreenLambda kind 1 restarts it. */
fun OrderActionsSection(theme: LabelTheme, buttonLinker: ButtonLinker, order: Order, viewModel: OrdersViewModel, composer: Composer, changed: Int) =
    callComposable(composer, changed) { OrderActionsSection(theme, buttonLinker, order, viewModel) }
