package orderlists

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.blog.ui.LazyItemLambda
import com.dorravex.model.api.order.Order
import com.dorravex.model.theme.orders.OrdersTheme

/**
 * The styled order lists' rows: the list item lambda's order rows (LazyItemLambda [kind] 13, each order's row with
 * the list's separator after it, or 14, the list's order cells with separators between them): number, date, status
 * and total of each order; a tap hands the order on.
 */
@Composable
fun OrderRows(orders: LazyPagingItems<Order>?, theme: OrdersTheme, onOrderClick: (Order) -> Unit, kind: Int) {
    if (orders == null) return
    LazyColumn(Modifier.fillMaxSize()) {
        items(orders.itemCount) { index ->
            LazyItemLambda(orders, theme, onOrderClick, kind).invoke(this, index, currentComposer, 0)
        }
    }
}
