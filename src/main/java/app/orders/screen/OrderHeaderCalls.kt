package app.orders.screen

import androidx.compose.runtime.Composer
import com.dorravex.model.api.order.Order
import com.dorravex.model.theme.orders.OrderTheme
import k0.Lowered

private val orderHeader = Lowered("app.orders.screen.OrderComposablesKtKt", "OrderHeader")
private val productListHeader = Lowered("app.orders.screen.OrderComposablesKtKt", "ProductListHeader")

/** OrderHeader and ProductListHeader as the lowered files call them (OrderThemeLambda restarts them): with the composer and the change flags. */
@JvmName("OrderHeaderLowered")
fun OrderHeader(order: Order, theme: OrderTheme, composer: Composer, changed: Int) {
    orderHeader(order, theme, composer, changed)
}

@JvmName("ProductListHeaderLowered")
fun ProductListHeader(order: Order, theme: OrderTheme, composer: Composer, changed: Int) {
    productListHeader(order, theme, composer, changed)
}
