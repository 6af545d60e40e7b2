/*
 * Requests image carousel configurations for the current modules and product state, merging them
 * into view model state through ImageCarouselConfigUpdater and logging any exception.
 */
package app.pdp.jobs

import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.shared.product.ProductState
import timber.log.Timber

class ProductSuggestionsLoader(
    private val viewModel: ModularProductViewModel,
    private val state: ProductState
) {
    suspend operator fun invoke() = try {
        viewModel.pageService.fetchImageCarouselConfigs(
            viewModel.state.value.modules,
            state,
            ImageCarouselConfigUpdater(viewModel)
        )
    } catch (e: Exception) {
        Timber.e(e)
    }
}
