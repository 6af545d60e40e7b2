/*
 * Indexes wishlist items by productId.
 */
package wishlist

import com.dorravex.model.api.WishlistItem

object WishlistByProductId : (List<WishlistItem>) -> Map<String, WishlistItem> {
    override fun invoke(items: List<WishlistItem>): Map<String, WishlistItem> {
        val map = HashMap<String, WishlistItem>()
        for (item in items) {
            // When two items share a productId, the later one in the list replaces the earlier.
            map.put(item.productId, item)
        }
        return map
    }
}
