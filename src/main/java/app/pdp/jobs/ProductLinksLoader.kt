/*
 * Fetches a product by URL and id for the current modules, with ReviewsCollector as the callback
 * so the resulting flow of results updates the stored reviews.
 */
package app.pdp.jobs

import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.shared.product.ProductState
import timber.log.Timber

class ProductLinksLoader(
    private val viewModel: ModularProductViewModel,
    private val state: ProductState
) {
    suspend operator fun invoke() = try {
       // productUrl and id come from the ProductState given at construction, while modules are
       // read when invoked.
       viewModel.pageService.fetchProductByUrl(
           keywords = viewModel.state.value.modules,
           productUrl = state.productUrl,
           productId = state.id,
           coroutineCallback = ReviewsCollector(viewModel)
       )
    } catch (e: Exception) {
        Timber.e(e)
    }
}
