/*
 * Exposes postMessage to page JavaScript and forwards each non-null message to the callback; null
 * messages are dropped.
 */
package app.webview

import android.webkit.JavascriptInterface
import com.dorravex.android.feature.webview.WebViewViewModel
import messaging.MessageCallback

class JsBridge(
    vm: WebViewViewModel,
    private val onMessageReceived: MessageCallback
) {
    @JavascriptInterface
    fun postMessage(message: String?) {
        message?.let { onMessageReceived.invoke(it) }
    }
}
