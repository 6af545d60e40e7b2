package app.orders

import com.dorravex.model.api.order.Order

/** What a tap on an order of the orders list does: opens the order. */
typealias OrderDeepLink = (Order) -> Unit
