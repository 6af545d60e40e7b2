package orders

/** An order of the customer's order history. */
typealias Order = com.dorravex.model.api.order.Order
