/*
 * Requests the products of the given wishlist items from the repository's products service,
 * passing their productIds in item order.
 */
package wishlist

import com.dorravex.model.api.WishlistItem
import kotlinx.coroutines.CoroutineScope

class RefreshWishlistProductsCoroutine(val repository: WishlistRepository, val items: ArrayList<WishlistItem>) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val service = repository.productsService
        return service.getProductsByIds(items.map { it.productId }, 20)
    }
}
