/*
 * Runs WebViewBody with fragment as receiver, passing every argument through unchanged and in the
 * same order.
 */
package app.webview

import android.webkit.WebView
import androidx.compose.runtime.Composable
import messaging.MessageCallback
import app.deeplink.ScreenNavigator
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Here onCreated comes after onPageFinished, matching WebViewBody's order, whereas
 * WebViewFactory's constructor takes it after options.
 */
@Composable
internal fun WebViewComposable(
    fragment: WebViewFragment,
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
) = with(fragment) {
    WebViewBody(
        url,
        shouldHandleLinks,
        trackNavigation,
        allowRedirects,
        navigator,
        onPageStarted,
        onPageFinished,
        onCreated,
        onMessageReceived,
        options,
        content
    )
}
