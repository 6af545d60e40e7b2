package app.page

import com.dorravex.android.ui.page.PageViewModel
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import timber.log.Timber

// Loads a product by URL and collects its Judge.me reviews; failures are logged.
suspend fun LoadProductByUrlJob(viewModel: PageViewModel, keywords: List<ModuleConfig>, productState: ProductState) {
    try {
        // Reviews are collected with collectLatest, so a new emission cancels any unfinished
        // handling of the previous one.
        viewModel.pageService.fetchProductByUrl(
            keywords = keywords,
            productUrl = productState.productUrl,
            productId = productState.id,
            coroutineCallback = CollectReviewsJob(viewModel = viewModel)
        )
    } catch (e: Exception) {
        Timber.d(e)
    }
}
