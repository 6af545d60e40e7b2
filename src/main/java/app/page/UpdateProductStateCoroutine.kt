/*
 * Passes a product state's product and the module configs to the page service's
 * updateProductState. Each module id's flow of product lists is then collected into the page's
 * recommended products. Exceptions from the service call are logged at debug level and dropped.
 */
package app.page

import com.dorravex.android.ui.page.PageViewModel
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ModuleType
import com.dorravex.model.shared.product.ProductState
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

suspend fun UpdateProductStateCoroutine(
    viewModel: PageViewModel,
    blockKeys: List<ModuleConfig>,
    productStateData: ProductState?,
) {
    try {
        // A null ProductState passes a null product on to the service.
        val productState = productStateData?.product
        viewModel.pageService.updateProductState(blockKeys, productState) { id, action ->
            updateProductStateCoroutine(viewModel, id, action)
        }

    } catch (e: Exception) {
        Timber.d(e)
    }
}

/**
 * Collects one recommendations module's products into the page's recommended lists under the
 * module's uuid; products in the wishlist are marked so.
 */
suspend fun updateProductStateCoroutine(viewModel: PageViewModel, id: String, action: Flow<List<Product>?>) {
    action.collect { products ->
        val wishlistIds = HashMap<String, Any>(viewModel.wishlistRepository.items().associate { it.productId to true })
        updateRecommendedProducts(viewModel, products, wishlistIds, id, ModuleType.VProductRecommendations.name)
    }
}
