package app.pdp.jobs

import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.shared.product.ProductState
import kotlinx.coroutines.flow.update
import wishlist.ProductItem

class ProductStateUpdater(private val viewModel: ModularProductViewModel, private val key: String, private val productState: ProductState) : suspend (List<ProductItem>) -> Unit {

    override suspend fun invoke(items: List<ProductItem>) {
        val products = items.map { item ->
            viewModel.productStateMapper.map(item.product, true)
        }
        // The entry under key is added to the products map, keeping entries under other keys.
        // isInWishlist becomes true when the current id is among items. A null productState stays
        // null.
        viewModel._state.update { state ->
            state.copy(
                data = state.data.copy(
                    products = state.data.products + (key to products),
                    productState = state.data.productState?.copy(
                        isInWishlist = products.any { p -> p.id == productState.id }
                    )
                )
            )
        }
    }
}
