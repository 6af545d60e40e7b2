package inputs

import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.dorravex.model.api.order.Order
import com.dorravex.model.theme.orders.OrdersTheme
import orderlists.OrderRows

/** The Einstein style's order list: a cell per order, separators between; a tap opens the order. */
@Composable
fun EinsteinOrdersList(orders: LazyPagingItems<Order>?, theme: OrdersTheme, onOrderClick: (Order) -> Unit) =
    OrderRows(orders, theme, onOrderClick, 14)
