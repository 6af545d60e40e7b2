package wishlist

import com.dorravex.model.shared.product.ProductState

/** What a sold-out product card's notify-me button hands its product to. */
typealias RestockCallback = (ProductState) -> Unit
