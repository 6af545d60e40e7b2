package app.webview

import androidx.lifecycle.viewModelScope
import com.dorravex.android.feature.webview.WebViewViewModel
import kotlinx.coroutines.launch

/**
 * A collection link in the page (VennWebViewClient): SessionFetchCollector looks the collection up by its
 * handle and hands the answer to CategoryEventCollector, which posts GoToPLP with its id on the view model's
 * events for the screen to open. A failed lookup, or no collection with the handle, posts nothing.
 */
fun WebViewViewModel.fetchAndShowCollection(handle: String) {
    viewModelScope.launch { SessionFetchCollector(this@fetchAndShowCollection, handle)(this) }
}
