package app.cells

import com.dorravex.model.shared.product.ProductState

/** What a product cell in a list hands on: a new quantity, and a tap on its basket or wishlist button. */
interface ProductCellCallbacks {
    fun onQuantityUpdated(state: ProductState, quantity: Int)
    fun onAddToBasketClicked(state: ProductState)
    fun onAddToWishlistClicked(state: ProductState)
}
