/*
 * Preloads page modules for one product. It reads the view model's current modules once, passes
 * each result to onActionResult, and logs any exception with Timber instead of rethrowing it.
 */
package app.pdp.jobs

import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.shared.product.ProductState
import timber.log.Timber

class ProductSyncLoader(private val viewModel: ModularProductViewModel, private val productState: ProductState) {

    suspend fun run() {
        try {
            viewModel.pageService.preloadModules(
                modules = viewModel.state.value.modules,
                productState = productState,
                onResult = viewModel::onActionResult
            )
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
