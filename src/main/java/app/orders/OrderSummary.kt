package app.orders

import orders.OrdersRepository

/** The orders view model's loader of the customer's orders, over the orders repository. */
class OrderSummary(val ordersRepository: OrdersRepository)
