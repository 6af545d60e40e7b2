package orderitems

/** What an ordered product's buttons run (buy it again, review it), handed the order line. */
typealias OrderLineAction = (OrderLineItem) -> Unit
