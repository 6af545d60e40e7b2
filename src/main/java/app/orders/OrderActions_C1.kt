package app.orders

import com.dorravex.model.api.order.Order

/** The order that the order screen's top bar is given (its title reads the order number). */
typealias OrderActions = Order
