package home

import com.dorravex.android.ui.home.HomeViewModel
import timber.log.Timber

internal suspend fun HomeViewModel.HomeCategoryLoader(categories: List<CategoryItem>, layoutType: TextStyler) {
    try {
        pageService.fetchCategories(categories, BookingStateLoaded(layoutType))
    } catch (e: Exception) {
        Timber.d(e)
    }
}

/**
 * Binds layoutType into the callback so each category result updates the matching state subtype.
 */
private fun HomeViewModel.BookingStateLoaded(layoutType: TextStyler): (
    Result<List<Section>>, String
) -> Unit = { result, categoryKey ->
    CategoryListUpdater(result, layoutType, categoryKey)
}
