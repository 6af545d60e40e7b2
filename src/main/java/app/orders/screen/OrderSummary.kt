package app.orders.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.fragments.Router
import com.dorravex.model.api.order.Order

/**
 * The order screen in plain form: order id and date, status, tracking number, each line (product and quantity; a tap
 * opens the product) and the totals the order carries.
 */
@Composable
internal fun OrderSummary(order: Order, router: Router) {
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(text = "#${order.id}", fontWeight = FontWeight.Bold)
        Text(text = order.createdAt)
        Text(text = order.status.name)
        order.trackingNumber?.let { Text(text = it) }
        Divider(modifier = Modifier.padding(vertical = 8.dp))
        order.lineItems.orEmpty().forEach { line ->
            Text(
                text = "${line.quantity} x ${line.productId.orEmpty()}",
                modifier = Modifier.fillMaxWidth().clickable(enabled = line.productId != null) {
                    router.showProductDetail(line.productId!!)
                }.padding(vertical = 8.dp),
            )
        }
        Divider(modifier = Modifier.padding(vertical = 8.dp))
        order.subtotal?.let { Text(text = "Subtotal: $it") }
        order.shipping?.let { Text(text = "Shipping: $it") }
        Text(text = "Total: ${order.total}", fontWeight = FontWeight.Bold)
    }
}
