package products

/** The product with its chosen variation, as the ui modules name it. */
typealias ProductItem = wishlist.ProductItem
