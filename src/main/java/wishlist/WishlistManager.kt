package wishlist

/** The wishlist (WishlistRepository) under the basket cells' name. */
typealias WishlistManager = WishlistRepository
