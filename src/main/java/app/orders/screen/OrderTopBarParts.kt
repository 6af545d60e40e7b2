package app.orders.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.dorravex.model.api.order.Order
import com.dorravex.model.theme.orders.OrderTheme
import runtime.callComposable

/** The order's top bar title (the order number), as the bar's lowered form builds it: a plain row-scope restart lambda (the bar wraps it in its own composable lambda). */
fun OrderHeaderLambda(order: Order, theme: OrderTheme): Function3<Any?, Any?, Any?, Any?> =
    { scope, composer, changed ->
        callComposable(composer as Composer, (changed as Number).toInt()) {
            with(OrderHeaderLambda(theme, order)) { (scope as RowScope).TopBar() }
        }
    }

/** The order top bar's defaults: its end slot, which draws nothing. */
object OrderNavDefaults {
    val content: @Composable RowScope.() -> Unit = {}
}
