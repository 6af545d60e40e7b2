/*
 * Fetches products for a wishlist by sending each item's productId, in list order, to the products
 * service.
 */
package wishlist

import com.dorravex.model.api.WishlistItem
import kotlinx.coroutines.CoroutineScope

class LoadWishlistProductsCoroutine(val repository: WishlistRepository, val items: ArrayList<WishlistItem>) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val service = repository.productsService
        return service.getProductsByIds(items.map { it.productId }, 20)
    }
}
