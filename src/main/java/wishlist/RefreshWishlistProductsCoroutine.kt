package wishlist

import com.dorravex.model.api.WishlistItem

class RefreshWishlistProductsCoroutine(val repository: WishlistRepository, val items: ArrayList<WishlistItem>) {
    suspend operator fun invoke(scope: kj.D_2): Any? {
        val service = repository.productsService
        // This uses the same request as the load path: all items, with 20.
        return service.getProductsByIds(items.map { it.productId }, 20)
    }
}
