/*
 * Routes a back press: when back is true the held web view steps back, otherwise the navigator
 * goes back. Variant 0 returns the call's result; any other variant returns Unit after the same
 * step.
 */
package app.webview

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import app.deeplink.ScreenNavigator
import app.deeplink.ScreenNavigator as DefaultScreenNavigator

class BackHandlerAction(
    private val fragmentViewModel: ScreenNavigator,
    private val back: MutableState<Boolean>,
    private val webView: MutableState<WebView?>,
    private val variant: Int
) {
    operator fun invoke(): Unit? {
        when (variant) {
            // Yields null when the web view should go back but is not there yet.
            0 -> return if (back.value) {
                webView.value?.goBack()
            } else {
                fragmentViewModel.goBack()
            }
            else -> {
                if (back.value) {
                    webView.value?.goBack()
                } else {
                    fragmentViewModel.goBack()
                }
                // Any non-zero variant yields Unit even when the web view is null.
                return Unit
            }
        }
    }
}
