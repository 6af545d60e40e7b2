/*
 * Renders WebViewContent with arguments captured at construction, passed unchanged and in the same
 * order each time it is invoked from composition. Unlike WebViewScreenComposable, it does not read
 * the fragment's fields again, so later changes to them are not seen.
 */
package app.webview

import androidx.compose.runtime.Composable
import app.ui.fragments.Router
import com.dorravex.android.feature.webview.WebViewViewModel
import pricing.ButtonLinker
import pricing.VennConfig

class WebViewScreenLambda(
    private val it: WebViewFragment,
    private val webUrl: String,
    private val toolbarTitle: String?,
    private val viewModel: WebViewViewModel,
    private val appConfig: Router,
    private val vennConfig: VennConfig,
    private val buttonLinker: ButtonLinker,
    private val showProgress: Boolean,
    private val cookieDomain: Boolean,
    private val backgroundColor: Boolean,
    private val themeName: Boolean,
    private val function: FragmentArgumentProvider,
) {
    @Composable
    operator fun invoke() {
        WebViewContent(
            it,
            webUrl,
            toolbarTitle,
            viewModel,
            appConfig,
            vennConfig,
            buttonLinker,
            showProgress,
            cookieDomain,
            backgroundColor,
            themeName,
            function,
        )
    }
}
