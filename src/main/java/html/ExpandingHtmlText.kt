package html

import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.vlayout.DescriptionType
import com.dorravex.model.vlayout.VExpandingTextView

/**
 * The expanding text module's text: the product's value of the module's metafield, by the
 * metafield's type: HTML as its text, webview as a page in the web view (webView, else a new one),
 * plain and markdown as written. A URL value is opened by a tap instead, so it draws nothing; so
 * does a product without the metafield.
 */
@Composable
fun ExpandingHtmlText(expandingTextView: VExpandingTextView, productState: ProductState, webView: WebView?) {
    val value = expandingTextView.metafieldKey?.let { productState.getValueByMetaFieldKey(it) } ?: return
    when (expandingTextView.metafieldType) {
        DescriptionType.URL -> {}
        DescriptionType.WEBVIEW -> AndroidView(
            // A kept web view is taken off the holder of an earlier showing before it is added again.
            factory = { context -> webView?.also { (it.parent as? ViewGroup)?.removeView(it) } ?: WebView(context) },
            modifier = Modifier.fillMaxWidth(),
            update = { it.loadDataWithBaseURL(null, value, "text/html", "utf-8", null) },
        )
        DescriptionType.HTML -> Text(HtmlCompat.fromHtml(value, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim())
        else -> Text(value)
    }
}
