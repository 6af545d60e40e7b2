package orders

import com.dorravex.model.api.order.Order

/** Told of a tap on an order row. */
fun interface OrderListActions {
    fun onOrderClicked(order: Order)
}
