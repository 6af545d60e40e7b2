// Stand-in for the checkout sheet library (served by no registry): shows a checkout URL in a web view
// inside a dialog over the activity, reports Completed once the page reaches the order confirmation
// ("thank_you") and Error when the page fails to load.
package checkout

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Bitmap
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity

object CheckoutSheet {

    @SuppressLint("SetJavaScriptEnabled")
    fun present(url: String, activity: ComponentActivity, processor: CheckoutEventProcessor) {
        val dialog = Dialog(activity, android.R.style.Theme_Material_Light_NoActionBar)
        val webView = WebView(activity)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, pageUrl: String, favicon: Bitmap?) {
                if (pageUrl.contains("thank_you")) {
                    processor.onEvent(CheckoutEvent.Completed(pageUrl))
                    dialog.dismiss()
                }
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                if (request.isForMainFrame) {
                    processor.onEvent(CheckoutEvent.Error(request.url?.toString(), error.description?.toString()))
                    dialog.dismiss()
                }
            }
        }
        dialog.setContentView(webView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        dialog.setOnDismissListener { webView.destroy() }
        webView.loadUrl(url)
        dialog.show()
    }
}
