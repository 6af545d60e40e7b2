package app.orders

import com.dorravex.model.api.order.Order
import com.dorravex.model.api.order.OrdersResponse
import orders.OrdersRepository

/** The orders view model's loader of the customer's orders, over the orders repository. */
class OrderSummary(val ordersRepository: OrdersRepository) {
    /** The page of the orders of the customer with this email that starts at the cursor. */
    suspend fun load(email: String, cursor: String?): OrdersResponse =
        ordersRepository.ordersService.fetchOrders(email, cursor)

    /** The customer's order with this id, looked for page by page; null when no page has it. */
    suspend fun order(email: String, id: String): Order? {
        var cursor: String? = null
        do {
            val page = load(email, cursor)
            page.orders.orEmpty().firstOrNull { it.id == id }?.let { return it }
            cursor = page.cursor
        } while (cursor != null)
        return null
    }
}
