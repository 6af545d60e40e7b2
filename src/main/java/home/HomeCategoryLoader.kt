/*
 * Fetches product lists for the given category configs, routes each result and its key through
 * CategoryListUpdater, and logs failures other than cancellation.
 */
package home

import com.dorravex.android.ui.home.HomeViewModel
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.ModuleConfig
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun HomeViewModel.HomeCategoryLoader(categories: List<ModuleConfig>, layoutType: HomepageType) {
    try {
        pageService.fetchCategories(categories) { result, key -> BookingStateLoaded(layoutType)(result, key) }
    } catch (e: CancellationException) {
        // CancellationException is an Exception subtype, so this clause must come before the
        // general one for cancellation to propagate.
        throw e
    } catch (e: Exception) {
        Timber.d(e)
    }
}

/**
 * Captures the layout type in a callback of the (result, key) shape that fetchCategories expects.
 */
private fun HomeViewModel.BookingStateLoaded(layoutType: HomepageType): (
    Result<List<Product>>, String
) -> Unit = { result, categoryKey ->
    CategoryListUpdater(result, layoutType, categoryKey)
}
