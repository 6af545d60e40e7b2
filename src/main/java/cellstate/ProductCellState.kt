package cellstate

/** Written gap (in no file): a product cell's state: whether its product is in the wishlist and in the basket. */
data class ProductCellState(val inWishlist: Boolean, val basketQuantity: Int)
