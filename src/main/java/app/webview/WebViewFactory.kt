/*
 * Builds the app's WebView: it enables JavaScript and storage, registers a JS bridge, installs
 * VennWebViewClient with the callbacks, then loads the URL with identifying headers. Requests to
 * the store API also carry customer credentials, but only when both a customer id and a username
 * are stored. The canGoBack and webView states are wrapped in updaters that the client uses, and
 * onCreated receives the finished view.
 */
package app.webview

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import messaging.MessageCallback
import app.deeplink.ScreenNavigator
import app.prefs.EncryptedCustomerStore
import app.blog.ui.StateUpdateLambda

class WebViewFactory(
    private val fragment: WebViewFragment,
    private val url: String?,
    private val shouldHandleLinks: Boolean,
    private val trackNavigation: Boolean,
    private val allowRedirects: Boolean,
    private val navigator: ScreenNavigator,
    private val onPageStarted: (String?) -> Unit,
    private val onPageFinished: (Boolean) -> Unit,
    private val onMessageReceived: MessageCallback,
    private val options: FragmentArgumentProvider,
    private val onCreated: (WebView) -> Unit,
    private val canGoBack: MutableState<Any?>,
    private val webView: MutableState<Any?>
) {
    /**
     * Each call builds a fresh WebView from the given context.
     */
    operator fun invoke(context: Context): WebView {
        return createWebView(context, canGoBack, webView)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun createWebView(
        context: Context,
        canGoBack: MutableState<Any?>,
        webView: MutableState<Any?>
    ): WebView {
        // The client receives these updaters rather than the raw states.
        val canGoBackUpdate = StateUpdateLambda(canGoBack, 27)
        val webViewUpdate = StateUpdateLambda(webView, 28)
        return WebView(context).apply {
            settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                domStorageEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                databaseEnabled = true
                setGeolocationEnabled(true)
            }
            // Page scripts reach the bridge as window.JavaInterface.postMessage(...), which needs
            // javaScriptEnabled above.
            addJavascriptInterface(JsBridge(fragment.viewModel, onMessageReceived), "JavaInterface")
            webViewClient = VennWebViewClient(
                shouldHandleLinks,
                canGoBackUpdate,
                webViewUpdate,
                onPageStarted,
                onPageFinished,
                fragment,
                allowRedirects,
                fragment.vennConfig,
                options,
                trackNavigation,
                navigator
            )
            // Qualified so that WebView.getUrl() is not picked up inside apply.
            this@WebViewFactory.url?.let { targetUrl ->
                val vm = fragment.viewModel
                // Every load sends the sales-channel header; the Shopify customer id header is
                // added only if an id is stored.
                val headers = mutableMapOf("X-Sales-Channel" to "shop-app").apply {
                    vm.shopifySharedPreferences.getCustomerId()?.let { put("X-Shopify-Customer-Id", it) }
                    // Credential headers need both the store host check and a stored id and
                    // username; otherwise only the first two headers are sent.
                    if (isStoreApiUrl(targetUrl)) {
                        vm.shopifySharedPreferences.apply {
                            if (getCustomerId() != null && getUsername() != null) {
                                put("storekey", vm.constants.t())
                                put("customerId", getCustomerId() ?: "")
                                put("customerEmail", getUsername() ?: "")
                                put("mobile-client", "android")
                            }
                        }
                    }
                }
                // A null url skips loading entirely, but onCreated below still runs.
                loadUrl(targetUrl, headers)
            }
            onCreated(this)
        }
    }

    /**
     * Requires the https scheme and the store host, both compared case-insensitively; for example,
     * http on that host, another host, or a URL without a scheme all give false.
     */
    private fun isStoreApiUrl(targetUrl: String): Boolean {
        val uri = Uri.parse(targetUrl)
        return uri.scheme.equals("https", ignoreCase = true) &&
            uri.host.equals("api.shop-platform.example", ignoreCase = true)
    }
}
