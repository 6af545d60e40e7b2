package orderitems

/** One line of an order: the product, its variation's name and the quantity bought. */
data class OrderLineItem(val productId: String?, val title: String?, val variantTitle: String?, val quantity: Int)
