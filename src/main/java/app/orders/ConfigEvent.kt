package app.orders

import com.dorravex.model.api.order.Order

/** The order the orders screens show (the customer's order as the back end answers it). */
typealias ConfigEvent = Order
