/*
 * Observes products for the view model's modules, read once from state when run starts. Each is
 * handled through a ModuleActionRunner built with 2, the view model and the product state, and
 * exceptions are logged rather than rethrown.
 */
package app.pdp.jobs

import com.dorravex.android.ui.pdp.ModularProductViewModel
import home.ModuleActionRunner
import com.dorravex.model.shared.product.ProductState
import timber.log.Timber

class ProductVariantLoader(private val viewModel: ModularProductViewModel, private val productState: ProductState) {
    suspend fun run() {
        try {
            viewModel.pageService.observeModuleProducts(
                modules = viewModel.state.value.modules,
                run = ModuleActionRunner(2, viewModel, productState)::run
            )
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
