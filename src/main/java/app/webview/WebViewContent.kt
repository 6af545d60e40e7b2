package app.webview

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.deeplink.ScreenNavigator
import app.ui.fragments.Router
import com.dorravex.android.feature.webview.WebViewViewModel
import pricing.ButtonLinker
import pricing.VennConfig

/**
 * The web view screen's root (WebViewScreenComposable type 0): the page at webUrl in a WebView with
 * JavaScript on; back goes back in the page history first, then closes the screen.
 * The page's own client (VennWebViewClient: link routing, loader, thank_you review) is not set here
 * yet: it waits on app.app.dispatch.RunnableTask and app.blog.ui.StateUpdateLambda compiling.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebViewContent(
    fragment: WebViewFragment,
    webUrl: String?,
    toolbarTitle: String?,
    viewModel: WebViewViewModel,
    router: Router,
    vennConfig: VennConfig,
    buttonLinker: ButtonLinker,
    showProgress: Boolean,
    cookieDomain: Boolean,
    backgroundColor: Boolean,
    themeName: Boolean,
    function: FragmentArgumentProvider,
) {
    val webView = remember { mutableStateOf<WebView?>(null) }
    val canGoBack = remember { mutableStateOf(false) }
    BackHandler {
        canGoBack.value = webView.value?.canGoBack() == true
        BackHandlerAction(router as ScreenNavigator, canGoBack, webView, 1).invoke()
    }
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                webViewClient = WebViewClient()
                webUrl?.let { loadUrl(it) }
                webView.value = this
            }
        },
        modifier = Modifier.fillMaxSize(),
    )
}
