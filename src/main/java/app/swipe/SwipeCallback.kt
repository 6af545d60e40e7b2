package app.swipe

import com.dorravex.model.shared.product.ProductState

/** Opens the screen of the product whose image carousel the user tapped (the cells' image swipe). */
fun interface SwipeCallback {
    fun onSwipeToScreen(state: ProductState)
}
