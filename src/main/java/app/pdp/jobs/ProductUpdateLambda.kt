package app.pdp.jobs

import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.api.product.Product
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * The product update that ProductActionLambda and ProductWishlistLambda launch for a fetched product: the
 * page's product state becomes the product's, keeping whether it is in the wishlist.
 */
class ProductUpdateLambda(
    private val product: Product,
    private val viewModel: ModularProductViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._state.update { state ->
            val isInWishlist = state.data.productState?.isInWishlist ?: false
            state.copy(data = state.data.copy(productState = viewModel.productStateMapper.map(product, isInWishlist)))
        }
    }
}
