/*
 * The fragment's WebView is hosted through AndroidView in a full-size Box. Its factory is a
 * WebViewFactory that gets every argument plus two remembered state holders. Those holders are
 * passed only to the factory, which is the only code here that can change them. While the loading
 * holder holds true, content is drawn over the web view.
 */
package app.webview

import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.deeplink.ScreenNavigator
import messaging.MessageCallback
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The web view itself, which WebViewComposable forwards to with the fragment as receiver: the WebView that
 * WebViewFactory builds from the same arguments, with [content] over it while a page loads.
 */
@Composable
internal fun WebViewFragment.WebViewBody(
    url: String?,
    shouldHandleLinks: Boolean,
    trackNavigation: Boolean,
    allowRedirects: Boolean,
    navigator: ScreenNavigator,
    onPageStarted: (String?) -> Unit,
    onPageFinished: (Boolean) -> Unit,
    onCreated: (WebView) -> Unit,
    onMessageReceived: MessageCallback,
    options: FragmentArgumentProvider,
    content: ComposableLambda
) {
    // This is held as Any? and compared with == true below, so only a Boolean true shows the
    // content; null or any other value hides it.
    val loading = remember { mutableStateOf<Any?>(false) }
    // Nothing here reads this; it is only handed to the factory.
    val busy = remember { mutableStateOf<Any?>(false) }
    Box(Modifier.fillMaxSize()) {
        // AndroidView calls the factory only once to create the view, so the WebView keeps the
        // arguments of the first composition.
        AndroidView(
            factory = WebViewFactory(
                this@WebViewBody,
                url,
                shouldHandleLinks,
                trackNavigation,
                allowRedirects,
                navigator,
                onPageStarted,
                onPageFinished,
                onMessageReceived,
                options,
                onCreated,
                loading,
                busy,
            )::invoke,
            modifier = Modifier.fillMaxSize(),
        )
        if (loading.value == true) {
            // The content is called in its lowered form with the current composer and 0 changed
            // flags. Because it comes after AndroidView inside the Box, it is drawn above the web
            // view.
            content.invoke(currentComposer, 0)
        }
    }
}
