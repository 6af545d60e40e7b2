package orderlists

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.dorravex.model.api.order.Order
import com.dorravex.model.theme.orders.OrdersTheme

/** The styled order lists' rows: number, date, status and total of each order; a tap hands the order on. */
@Composable
fun OrderRows(orders: LazyPagingItems<Order>?, @Suppress("UNUSED_PARAMETER") theme: OrdersTheme, onOrderClick: (Order) -> Unit) {
    if (orders == null) return
    LazyColumn(Modifier.fillMaxSize()) {
        items(orders.itemCount) { index ->
            orders[index]?.let { order ->
                Column(Modifier.fillMaxWidth().clickable { onOrderClick(order) }.padding(16.dp)) {
                    Text(text = "#${order.id}", fontWeight = FontWeight.Bold)
                    Text(text = order.createdAt)
                    Text(text = order.status.name)
                    Text(text = "Total: ${order.total}")
                }
            }
        }
    }
}
