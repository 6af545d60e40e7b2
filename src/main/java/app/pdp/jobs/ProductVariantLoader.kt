package app.pdp.jobs

import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.shared.product.ProductState
import timber.log.Timber

class ProductVariantLoader(private val viewModel: ModularProductViewModel, private val productState: ProductState) {
    suspend fun run() {
        try {
            // Modules come from the current state snapshot. Failures are only logged, so variants
            // may stay unloaded without an error.
            viewModel.pageService.loadVariants(
                modules = viewModel.state.value.modules,
                actionRunner = ModuleActionRunner(productState = productState, viewModel = viewModel)
            )
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
