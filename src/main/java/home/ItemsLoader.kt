/*
 * Fetches blog posts for the given module configs, hands each section's key and response flow to
 * HomeSectionCollector, and logs any failure other than cancellation at debug level.
 */
package home

import com.dorravex.android.ui.home.HomeViewModel
import com.dorravex.model.config.ModuleConfig
import kotlinx.coroutines.CancellationException
import timber.log.Timber

internal suspend fun HomeViewModel.ItemsLoader(items: List<ModuleConfig>, layoutType: HomepageType) {
    try {
        pageService.fetchBlogPosts(items) { key, index, flow -> HomeSectionCollector(layoutType, key, flow) }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Timber.d(e)
    }
}
