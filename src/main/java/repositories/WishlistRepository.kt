package repositories

/** The wishlist as the session reset sees it: reset empties it. */
interface WishlistRepository {
    fun reset()
}
