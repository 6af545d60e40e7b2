/*
 * Collects the data for one page id and hands each result to a fresh BundleUpdater. A newer
 * emission cancels the update still running for the previous one.
 */
package app.page

import com.dorravex.android.ui.page.PageViewModel
import kotlinx.coroutines.flow.collectLatest

class PageDataLoader(
    private val viewModel: PageViewModel,
    private val pageId: String
) {
    suspend fun load() {
        viewModel.pageService.fetchPageData(pageId).collectLatest { result ->
            BundleUpdater(viewModel).update(result)
        }
    }
}
