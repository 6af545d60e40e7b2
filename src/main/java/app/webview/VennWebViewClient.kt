/*
 * A WebViewClient that reports page progress to the fragment's UI through callbacks and sends some
 * URLs to native screens. onPageStarted sets busy and, when asked to, loading. onPageFinished
 * injects page globals and, when configured, a script that reports requests, and then clears busy.
 * The error and render-crash callbacks clear both flags so the UI is not left showing a loader.
 * shouldOverrideUrlLoading decides for each URL whether the app handles it or the WebView loads
 * it.
 */
package app.webview

import android.graphics.Bitmap
import app.dispatch.RunnableTask
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.blog.ui.StateUpdateLambda
import app.core2.ConfigProvider
import app.ui.fragments.Router
import com.dorravex.android.R
import org.json.JSONObject
import pricing.VennConfig
import timber.log.Timber

/**
 * showLoadingOnStart only controls the loading flag in onPageStarted; loaderEnabled decides
 * whether onPageFinished clears loading at once or leaves that to a delayed RunnableTask.
 */
class VennWebViewClient(
    private val showLoadingOnStart: Boolean,
    private val onLoadingChanged: StateUpdateLambda,
    private val onBusyChanged: StateUpdateLambda,
    private val onTitleChanged: (String?) -> Unit,
    private val onCanGoBackChanged: (Boolean) -> Unit,
    private val it: WebViewFragment,
    private val loaderEnabled: Boolean,
    private val vennConfig: VennConfig,
    private val function: FragmentArgumentProvider,
    private val allowExternalLinks: Boolean,
    private val appConfig: Router,
) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        Timber.d("onPageStarted $url")

        if (showLoadingOnStart) {
            onLoadingChanged(true)
        }
        onBusyChanged(true)
        // Title and back state are pushed on start and again on finish, because both can change
        // while the page loads.
        view?.title?.let(onTitleChanged)
        onCanGoBackChanged(view?.canGoBack() == true)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        Timber.d("onPageFinished url: $url")
        // Runs after every finished load, including each redirect that reaches onPageFinished.
        view?.evaluateJavascript("window.salesChannel = 'venn-apps';", null)
        val customerId = it.viewModel.shopifySharedPreferences.getCustomerId()
        // JSONObject.quote escapes the id into a JavaScript string literal, so quotes or
        // backslashes in it cannot break the statement; with no stored customer id, nothing is
        // injected.
        customerId?.let { id ->
            view?.evaluateJavascript("window.customerId = ${JSONObject.quote(id)};", null)
        }
        view?.title?.let(onTitleChanged)
        onCanGoBackChanged(view?.canGoBack() == true)

        if (!loaderEnabled) {
            onLoadingChanged(false)
        } else {
            // With the loader enabled, loading is not cleared here; a RunnableTask built from the
            // config, this client, the view and the loading callback is posted to run one second
            // later.
            view?.postDelayed(
                RunnableTask(
                    vennConfig,
                    this,
                    view,
                    onLoadingChanged,
                    6,
                ),
                1000,
            )
        }
        // vennConfig must also implement ConfigProvider, or this cast throws ClassCastException on
        // every finished page.
        val configProvider = vennConfig as ConfigProvider
        val interceptCartRequests = configProvider.config.webViewConfig?.interceptCartRequests
        // The script is injected only when the config flag is exactly true; a missing
        // webViewConfig or a null flag skips it.
        if (interceptCartRequests == true && view != null) {
            try {
                // The script wraps XMLHttpRequest open/send, fetch and axios.post, and sends each
                // request's details as JSON to window.Android.postMessage before the original call
                // goes on; without that bridge it only logs to the console.
                view.evaluateJavascript(
                    //language=js
                    """
                (function() {
    // Function to send data to Android
   function sendToAndroid(data) {
        if (window.Android) {
            if (typeof window.Android.postMessage === "function") {
                console.log('postMessage is a function, calling it now');
                console.log(JSON.stringify(data));
                window.Android.postMessage(JSON.stringify(data));
            } else {
                console.log('postMessage is not a function');
                console.log('window.Android methods:', Object.keys(window.Android));
            }
        } else {
            console.log('window.Android does not exist');
        }
    }

                 // Intercept XHR requests
                        var oldXHROpen = window.XMLHttpRequest.prototype.open;
                        window.XMLHttpRequest.prototype.open = function(method, url) {
                            console.log('XHR intercepted:', method, url);
                            var xhr = this;
                            var xhrSend = xhr.send;
                            xhr.send = function(data) {
                                // You can send method, url, and data back to your app using message handlers
                                sendToAndroid({'method': method, 'url': url, 'data': data});
                                
                                xhrSend.call(xhr, data);
                            };
                            oldXHROpen.apply(this, arguments);
                        };

                        // Intercept Fetch API requests
                        var oldFetch = window.fetch;
                        window.fetch = function(input, init) {
                            // You can send input and init details back to your app using message handlers
                            sendToAndroid({'input': input, 'init': init, 'body': input.body ?? init?.body});

                            return oldFetch.apply(this, arguments);
                        };

                        // Intercept Axios post requests
                        var oldAxiosPost = axios.post;
                        axios.post = function(url, data, config) {
                            // You can send the intercepted details back to your app using message handlers
                            sendToAndroid({'method': 'POST', 'url': url, 'data': data, 'config': config});

                            return oldAxiosPost.apply(this, arguments);
                        };
                    })();
                    """,
                    XhrScriptCallback(),
                )
            } catch (e: Exception) {
                Timber.e(e, "Error loading intercept XHR script")
            }
        }
        // Substring match on the whole URL, query included, so every finished load that matches
        // calls the provider again, reloads too.
        if (url?.contains("thank_you") == true) {
            function.invoke()
        }
        // Busy is cleared last, after the injections and the thank_you hook.
        onBusyChanged(false)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        Timber.e("WebView error: ${error?.description} for URL: ${request?.url}")
        // Both flags are cleared for every failed resource, subresources included, not only the
        // main page.
        onLoadingChanged(false)
        onBusyChanged(false)
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        Timber.e("WebView HTTP error: ${errorResponse?.statusCode} for URL: ${request?.url}")

        onLoadingChanged(false)
        onBusyChanged(false)
    }

    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        onLoadingChanged(false)
        onBusyChanged(false)
        // Returning true tells the system the app handled the renderer's death, so the app process
        // is not killed; the WebView itself cannot be used again.
        return true
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // With no request URL, the WebView handles the navigation itself.
        val requestUri = request?.url ?: return false
        val url = requestUri.toString()
        Timber.d("shouldOverrideUrlLoading $url")
        // Loading is set before routing; every app-handled branch below clears it except login,
        // which leaves it set while the view model fetches.
        onLoadingChanged(true)
        if (url.contains("api.dorravex.com/shopify/customer-account/login")) {
            view?.post { onLoadingChanged(true) }
            // The app fetches the login itself (ProductFetchCollector), which logs the customer in.
            it.viewModel.fetchLogin(url)
            return true
        }

        // When the fragment has no context, termsUrl is null and the URL counts as not matching.
        val termsUrl = it.context?.getString(R.string.terms_url)
        val needToOpenExternalLink = termsUrl?.let { url.contains(it) } == true
        // With external links disallowed, every URL except the terms URL goes to openUrl and the
        // WebView does not load it, so the product, collection and mailto checks below are reached
        // only for the terms URL or when external links are allowed.
        if (!needToOpenExternalLink && !allowExternalLinks) {
            onLoadingChanged(false)
            appConfig.openUrl(url)
            return true
        }
        // Product links open native detail unless a configured exclusion matches, ignoring case;
        // the != false makes a missing config or exclusion list count as no exclusions.
        if (url.contains(
                "/products/",
            ) &&
            (vennConfig as ConfigProvider).config.webViewConfig?.deeplinkExclusions?.none {
                url.contains(
                    it,
                    ignoreCase = true,
                )
            } != false
        ) {
            onLoadingChanged(false)
            val productId = url.split("/products/").getOrNull(1)
            productId?.let { appConfig.showProductDetail(it) }
        } else if (url.contains("/collections/")
        ) {
            onLoadingChanged(false)
            // Collections use the same split with no exclusion list, and the view model fetches
            // the collection before showing it.
            val collectionId = url.split("/collections/").getOrNull(1)
            collectionId?.let { id ->
                it.viewModel.fetchAndShowCollection(id)
            }
        } else if (url.startsWith("mailto:")) {
            onLoadingChanged(false)
            appConfig.openEmail(url)
        } else {
            // Anything else is loaded by the WebView, and loading stays set until a page or error
            // callback clears it.
            return false
        }
        return true
    }
}
