package wishlist

import com.dorravex.model.shared.product.ProductState

/** The wishlist screen's state (loading, the wished products, the upsell, the basket count). */
typealias WishlistState = app.ui.compose4.ViewState

/** What a wished product's buttons hand it to (move to the basket, remove it). */
typealias WishlistActions = (ProductState) -> Unit

/** What the wishlist screen's empty state button runs (start shopping). */
typealias WishlistCallback = () -> Unit
