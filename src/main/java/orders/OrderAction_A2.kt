package orders

/** What an ordered product's buttons run (buy it again, review it), handed the order line. */
typealias OrderAction = (orderitems.OrderLineItem) -> Unit
