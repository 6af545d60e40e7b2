/*
 * Routes a product state to the view model: kind 0 toggles the wishlist, and any other kind adds
 * it to the basket.
 */
package products

import com.dorravex.model.shared.product.ProductState
import com.dorravex.presentation.plp.ProductsListViewModel

class ProductStateHandler(
    private val kind: Int,
    private val viewModel: ProductsListViewModel,
) : (ProductState) -> Unit {
    override fun invoke(productState: ProductState) {
        when (kind) {
            0 -> viewModel.toggleWishlist(productState)
            else -> viewModel.addToBasket(productState)
        }
    }
}
