package productlists

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.vlayout.VExpandingProductList
import runtime.callComposable

/** Written gap (in no file): a product page's product lists and modules, as the lowered modules restart them. */
object ProductLists {
    /** The products in rows of the list's row size (two when unset), each by name; a tapped one goes to [onClick]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun expandingProductList(list: VExpandingProductList?, products: List<*>?, state: ProductState?, onClick: Function1<*, *>?, composer: Composer?, changed: Int) =
        callComposable(composer!!, changed) {
            Column {
                products.orEmpty().filterIsInstance<ProductState>().chunked((list?.maxItemsInRow ?: 2).coerceAtLeast(1)).forEach { row ->
                    Row {
                        row.forEach { product ->
                            Text(product.productName, Modifier.clickable { (onClick as ((Any?) -> Any?)?)?.invoke(product) })
                        }
                    }
                }
            }
        }

    /** The product's modules: [module] through the module view, its events to [onEvent]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun productModules(module: ModuleConfig?, state: ProductState?, data: Map<*, *>?, onEvent: Function1<*, *>?, composer: Composer?, changed: Int) =
        callComposable(composer!!, changed) {
            if (module != null && state != null) {
                app.modules.ModuleView(module, state, (onEvent as ((Any?) -> Unit)?) ?: {}, currentComposer, 0)
            }
        }
}
