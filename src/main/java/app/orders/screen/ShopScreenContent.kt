package app.orders.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.fragments.Router
import com.dorravex.model.api.order.Order
import com.dorravex.model.theme.orders.OrderTheme
import pricing.ButtonLinker

/**
 * The order screen's top bar (OrderScreen's topBar), its lowered form (app.shop.ui.ShopScreenContent's case 3): the
 * theme's navigation bar with the back icon (unless the theme lists leading options) and the order number title of
 * OrderHeaderLambda.
 */
@Composable
fun ShopScreenContent(theme: OrderTheme, buttonLinker: ButtonLinker, router: Router, order: Order) =
    app.shop.ui.ShopScreenContent(theme, buttonLinker, router, order, 3).invoke(currentComposer, 0)
