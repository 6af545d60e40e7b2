package Of

/** The wishlist's products, as its layouts draw them. */
typealias WishlistState = wishlistdata.WishlistState
