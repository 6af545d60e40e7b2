package orderdata

import com.dorravex.model.theme.orders.OrderLineItemTheme
import com.dorravex.model.theme.orders.OrderLineItems

/** Written gap (in no file): named by app/blog/bottomsheet/ComposeSlotLambda.kt, from its call shapes. A line's state, each with its theme of OrderLineItems. */
enum class OrderItemState {
    Processing, Shipped, Delivered, Cancelled, Refunded;

    fun theme(items: OrderLineItems?): OrderLineItemTheme? = when (this) {
        Processing -> items?.processing
        Shipped -> items?.shipped
        Delivered -> items?.delivered
        Cancelled -> items?.cancelled
        Refunded -> items?.refunded
    }
}
