package orderlists

import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.dorravex.model.api.order.Order
import com.dorravex.model.theme.orders.OrdersTheme

/** The Hypatia style's order list: a row per order (number, date, status, total) over the list's separator; a tap opens the order. */
@Composable
fun HypatiaOrdersList(orders: LazyPagingItems<Order>?, theme: OrdersTheme, onOrderClick: (Order) -> Unit) =
    OrderRows(orders, theme, onOrderClick, 13)
