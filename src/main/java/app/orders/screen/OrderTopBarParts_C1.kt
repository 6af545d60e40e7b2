package app.orders.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.orders.ConfigEvent
import com.dorravex.model.theme.orders.OrderTheme

/** The order's top bar title (the order number), as the bar's lowered form builds it: a row-scope restart lambda. */
fun OrderHeaderLambda(order: ConfigEvent, theme: OrderTheme): @Composable RowScope.() -> Unit =
    { with(OrderHeaderLambda(theme, order)) { TopBar() } }

/** The order top bar's defaults: its end slot, which draws nothing. */
object OrderNavDefaults {
    val content: @Composable RowScope.() -> Unit = {}
}
