/*
 * Renders the body of an expanding text view as animated-visibility content. The invoke operator
 * is an extension on AnimatedVisibilityScope, so it is called from within that scope. It wraps
 * ExpandingHtmlText in the view's theme padding, passing along the product state and the optional
 * WebView.
 */
package ui.modules

import android.webkit.WebView
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.vlayout.VExpandingTextView
import html.ExpandingHtmlText
import modifiers.themePadding

class ExpandingTextContent(
    private val expandingTextView: VExpandingTextView,
    private val productState: ProductState,
    private val webView: WebView?,
) {

    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        Box(
            Modifier.themePadding(expandingTextView.contentPaddingValue)
        ) {
            ExpandingHtmlText(
                expandingTextView,
                productState,
                webView,
            )
        }
    }
}
