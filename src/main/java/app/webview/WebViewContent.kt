package app.webview

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auth.WebViewCloseIcon
import app.ui.compose.WebViewTitle
import app.deeplink.ScreenNavigator
import app.ui.fragments.Router
import com.dorravex.android.feature.webview.WebViewViewModel
import pricing.ButtonLinker
import pricing.VennConfig

/**
 * The web view screen's root (WebViewScreenComposable type 0): the page at webUrl in a WebView with
 * JavaScript on, under a bar with the back icon (unless SHOULD_HIDE_BACK_BUTTON) and the title (the one the
 * screen was opened with, else the page's); back goes back in the page history first, then closes the screen.
 * The page's own client is VennWebViewClient (link routing, the loader, the web render rules, the
 * thank_you review); a collection link it routes comes back from the view model as GoToPLP and opens
 * that collection's list (NavigationEventCollector).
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
    val title = remember { mutableStateOf<Any?>("") }
    val loader: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            if (event is OrderScreenRecord) {
                viewModel.events.resetReplayCache()
                NavigationEventCollector(fragment).invoke(event)
            }
        }
    }
    // Only while the page has history: otherwise back (and the router's goBack) falls through and closes the screen.
    BackHandler(enabled = canGoBack.value) {
        canGoBack.value = webView.value?.canGoBack() == true
        BackHandlerAction(router as ScreenNavigator, canGoBack, webView, 1).invoke()
    }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            if (!themeName) WebViewCloseIcon(null, router, canGoBack, webView)
            WebViewTitle(toolbarTitle, null, title)
        }
        // WebViewComposable draws WebViewFactory's WebView (settings, the JavaInterface bridge (page scripts
        // post the web cart here), VennWebViewClient, the first load with the store's headers, then
        // onCreated), with the loader over it while a page loads.
        WebViewComposable(
            fragment,
            webUrl,
            showProgress,
            backgroundColor,
            cookieDomain,
            router as ScreenNavigator,
            StateSetterCallback(title, 6)::invoke,
            { canGoBack.value = it },
            { webView.value = it },
            { message -> viewModel.syncWebCart(message) },
            function,
            s0.b_2.c(LOADER_KEY, loader, currentComposer),
        )
    }
}

private const val LOADER_KEY = 1450226631
