package app.vlayout.text

import android.webkit.WebView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.vlayout.VExpandingTextView
import ui.modules.ExpandingTextClickAction
import ui.modules.ExpandingTextContent

/**
 * The expanding text module: its title; a tap runs the module's click action (its web page, the
 * product's metafield URL or its link opens, else its text shows or hides). The text is the page
 * product's metafield (ExpandingTextContent), so without a product only the title shows.
 */
@Composable
fun ExpandingTextView(expandingTextView: VExpandingTextView, productState: ProductState?, webView: WebView?, onLinkClick: (LinkConfig?) -> Unit) {
    val expanded = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth()) {
        Text(
            text = expandingTextView.title.orEmpty(),
            modifier = Modifier.fillMaxWidth()
                .clickable(onClick = ExpandingTextClickAction(expandingTextView, onLinkClick, productState, expanded, 0))
                .padding(16.dp),
        )
        if (productState != null) {
            AnimatedVisibility(expanded.value) {
                val scope = this
                with(ExpandingTextContent(expandingTextView, productState, webView)) { scope.invoke() }
            }
        }
    }
}
