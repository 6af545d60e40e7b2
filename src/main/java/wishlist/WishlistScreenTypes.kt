package wishlist

import com.dorravex.model.shared.product.ProductState

/** What a wished product's buttons hand it to (move to the basket, remove it). */
typealias WishlistActions = (ProductState) -> Unit

/** What the wishlist screen's empty state button runs (start shopping). */
typealias WishlistCallback = () -> Unit
