package home

import com.dorravex.android.ui.home.HomeViewModel
import timber.log.Timber

internal suspend fun HomeViewModel.ItemsLoader(items: List<HomeData>, layoutType: TextStyler) {
    try {
        // Each section's flow is handed to HomeSectionCollector with its key.
        pageService.fetchBlogPosts(items) { key, index, flow -> HomeSectionCollector(layoutType, key, flow) }
    } catch (e: Exception) {
        Timber.d(e)
    }
}
