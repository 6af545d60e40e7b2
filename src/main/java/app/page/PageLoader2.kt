/*
 * Feeds each page result for the app id to pageLoadHandler; collectLatest cancels unfinished
 * handling of an earlier result when a newer one arrives.
 */
package app.page

import com.dorravex.android.ui.page.PageViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun PageViewModel.pageLoader(
    appId: String,
    contentType: String,
    slug: String,
) {
    pageService.loadPage(appId)
        .collectLatest { result ->
            pageLoadHandler(
                appId = contentType,
                slug = slug,
                result = result,
            )
        }
}
