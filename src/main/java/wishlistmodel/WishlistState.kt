package wishlistmodel

/** The wishlist screen's state: loading, the wished products (paged), the upsell and the basket count. */
typealias WishlistState = app.ui.compose4.ViewState
