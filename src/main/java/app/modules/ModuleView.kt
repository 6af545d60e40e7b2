package app.modules

import android.webkit.WebView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.vlayout.VCountdown
import com.dorravex.model.vlayout.VExpandingTextView
import com.dorravex.model.vlayout.VSearchBar
import layouts.ModuleLayouts
import runtime.callComposable

/**
 * Written gap (in no file): one product page module, by its attributes: the expanding text, countdown and search bar
 * modules (a search's text goes to [onEvent]), any other the double label module.
 */
fun ModuleView(module: ModuleConfig, product: ProductState, onEvent: (Any?) -> Unit, composer: Composer, changed: Int) =
    callComposable(composer, changed) {
        when (val attributes = module.newAttributes) {
            is VExpandingTextView -> {
                val context = LocalContext.current
                val webView = remember(context) { WebView(context) }
                DisposableEffect(webView) { onDispose { webView.destroy() } }
                app.vlayout.text.ExpandingTextView(attributes, product, webView, currentComposer, 0)
            }
            is VCountdown -> app.vlayout.CountdownView(Modifier, attributes, product, currentComposer, 0)
            is VSearchBar -> app.vlayout.SearchBarView(Modifier, attributes, onEvent, currentComposer, 0)
            else -> ModuleLayouts.doubleLabelModule(module, product, currentComposer, 0)
        }
    }
