/*
 * Routes a fetched page response for a PageViewModel by its content type. Page, customer and
 * loyalty types pass the first module page's modules to fetchPageContent. Product pages start a
 * PageLoader on the IO dispatcher. Other types, or a Failure, only clear isLoading.
 */
package app.page

import androidx.lifecycle.viewModelScope
import app.api.response.ApiResult
import app.api.response.Failure
import app.api.response.Success
import com.dorravex.android.ui.page.PageViewModel
import com.dorravex.model.api.PageContentType
import com.dorravex.model.api.PageResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

suspend fun PageViewModel.pageLoadHandler(
    appId: String,
    slug: String,
    result: ApiResult<PageResponse>,
) {
    when (result) {
        is Success -> {
            Timber.i("Page content: success")
            // A null response or null inner data skips everything below, leaving pageContentState,
            // including isLoading, as it was.
            result.data?.data?.let { data ->
                when (data.contentType) {
                    PageContentType.PAGE -> {
                        // first() throws NoSuchElementException when modulePages is empty.
                        fetchPageContent(data.pageTitle, data.theme, data.modulePages.first().modules, null)
                    }
                    PageContentType.PRODUCT -> {
                        val modules = data.modulePages.first().modules
                        val theme = data.theme
                        val pageTitle = data.pageTitle
                        // This is launched as a separate coroutine, so the function returns before
                        // the product page finishes loading.
                        viewModelScope.launch(Dispatchers.IO) {
                            PageLoader(this@pageLoadHandler, appId, slug, pageTitle, theme, modules).load()
                        }
                    }
                    PageContentType.CUSTOMER -> {
                        fetchPageContent(data.pageTitle, data.theme, data.modulePages.first().modules, null)
                    }
                    PageContentType.LOYALTY -> {
                        fetchPageContent(data.pageTitle, data.theme, data.modulePages.first().modules, null)
                    }
                    else -> pageContentState.update { it.copy(isLoading = false) }
                }
            }
        }
        is Failure -> {
            pageContentState.update { it.copy(isLoading = false) }
        }
        else -> {}
    }
}
