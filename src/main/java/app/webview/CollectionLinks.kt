package app.webview

import androidx.lifecycle.viewModelScope
import com.dorravex.android.feature.webview.WebViewViewModel
import kotlinx.coroutines.launch

/**
 * A collection link in the page (VennWebViewClient): the collection is looked up by its handle, then
 * GoToPLP with its id is posted on the view model's events for the screen to open. A failed lookup,
 * or no collection with the handle, posts nothing.
 */
fun WebViewViewModel.fetchAndShowCollection(handle: String) {
    viewModelScope.launch {
        runCatching { categoriesService.fetchFirstCategory(handle) }.getOrNull()
            ?.takeIf { it.id.isNotEmpty() }
            ?.let { events.emit(GoToPLP(it.id)) }
    }
}
