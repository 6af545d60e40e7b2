/*
 * Composable entry for the web view screen, chosen by gameDisplayType. With 0 it renders
 * WebViewContent from the fragment's current fields and a review-flow provider. Any other value
 * wraps a type-0 instance in VennThemeProvider, so the theme is applied once and the recursion
 * stops after one level.
 */
package app.webview

import androidx.compose.runtime.Composable
import app.ui.util2.VennThemeProvider

class WebViewScreenComposable(
    private val fragment: WebViewFragment,
    private val gameDisplayType: Int,
) {
    @Suppress("CyclomaticComplexMethod")
    @Composable
    operator fun invoke() {
        when (gameDisplayType) {
            0 -> {
                // Fragment fields are read again on each recomposition; FragmentArgumentProvider
                // type 0 starts the in-app review request.
                WebViewContent(
                    fragment,
                    fragment.webUrl,
                    fragment.toolbarTitle,
                    fragment.viewModel,
                    fragment.router,
                    fragment.vennConfig,
                    fragment.buttonLinker,
                    fragment.showProgress,
                    fragment.cookieDomain,
                    fragment.backgroundColor,
                    fragment.themeName,
                    FragmentArgumentProvider(fragment, 0),
                )
            }

            else -> {
                VennThemeProvider(fragment.vennConfig) {
                    WebViewScreenComposable(
                        fragment,
                        0,
                    ).invoke()
                }
            }
        }
    }
}
