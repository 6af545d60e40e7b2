package app.orders

import com.dorravex.model.api.order.OrdersResponse
import orders.OrdersRepository

/** The orders view model's loader of the customer's orders, over the orders repository. */
class OrderSummary(val ordersRepository: OrdersRepository) {
    /** The page of the orders of the customer with this email that starts at the cursor. */
    suspend fun load(email: String, cursor: String?): OrdersResponse =
        ordersRepository.ordersService.fetchOrders(email, cursor)
}
