package app.webview

import android.webkit.ValueCallback
import android.webkit.WebView
import app.blog.ui.StateUpdateLambda
import app.core2.ConfigProvider
import pricing.VennConfig
import timber.log.Timber

/**
 * The web view's task posted after a page finishes: kind 6 of the merged app.dispatch.RunnableTask
 * (out of the build), moved here where VennWebViewClient names it. It runs the store's web render
 * rules in the page and lowers the loader when the script has run.
 */
class RunnableTask(
    private val first: Any?,
    private val second: Any?,
    private val context: Any?,
    private val third: Any?,
    private val type: Int,
) : Runnable {
    override fun run() {
        val webView = context as WebView
        val vennConfig = first as VennConfig
        val onLoadingChanged = third as StateUpdateLambda
        val webRenderRules = (vennConfig as ConfigProvider).getConfig().webRenderRules
        // onLoadingChanged receives false directly whenever no script runs, either because
        // there are no rules or because evaluateJavascript throws.
        if (webRenderRules != null) {
            try {
                webView.evaluateJavascript(
                    webRenderRules,
                    ValueCallback<String> { onLoadingChanged.invoke(false) }
                )
            } catch (e5a: Exception) {
                Timber.e(e5a, "Error applying web render rules")
                onLoadingChanged.invoke(false)
            }
        } else {
            onLoadingChanged.invoke(false)
        }
    }
}
