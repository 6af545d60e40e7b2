package app.webview

import androidx.lifecycle.viewModelScope
import app.api.response.Success
import com.dorravex.android.feature.webview.WebViewViewModel
import kotlinx.coroutines.launch

/**
 * A collection link in the page (VennWebViewClient): the collection is looked up by its handle and the
 * answer goes to CategoryEventCollector, which posts GoToPLP with its id on the view model's events for
 * the screen to open. A failed lookup, or no collection with the handle, posts nothing.
 */
fun WebViewViewModel.fetchAndShowCollection(handle: String) {
    viewModelScope.launch {
        val category = runCatching { categoriesService.fetchFirstCategory(handle) }.getOrNull()?.takeIf { it.id.isNotEmpty() }
        @Suppress("UNCHECKED_CAST")
        (CategoryEventCollector(this@fetchAndShowCollection, null) as suspend (Any?) -> Any?)(Success(category))
    }
}
