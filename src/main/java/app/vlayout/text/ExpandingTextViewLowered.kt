package app.vlayout.text

import android.webkit.WebView
import androidx.compose.runtime.Composer
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.vlayout.VExpandingTextView
import runtime.callComposable

/** The expanding text module in the lowered form a restart lambda calls (a tapped link opens nothing more). */
fun ExpandingTextView(view: VExpandingTextView, productState: ProductState, webView: WebView, composer: Composer, changed: Int) =
    callComposable(composer, changed) { ExpandingTextView(view, productState, webView) {} }
