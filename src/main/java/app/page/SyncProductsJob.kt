package app.page

import com.dorravex.android.ui.page.PageViewModel
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.product.ProductState
import timber.log.Timber

// Loads image carousel configs for the given products; failures are logged.
suspend fun SyncProductsJob(viewModel: PageViewModel, products: List<ModuleConfig>, productState: ProductState?) {
    try {
        // Carousel configs are merged by key, so a later config replaces an existing one with the
        // same key.
        viewModel.pageService.fetchImageCarouselConfigs(products, productState, ImageCarouselUpdate(viewModel))
    } catch (e: Exception) {
        Timber.d(e)
    }
}
