package productdetails

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import runtime.callComposable
import viewstate.ProductViewState

/** Written gap (in no file): one module of the product details, as the lowered modules restart it. */
object ProductDetailsContent {
    /** [module] of the product through the module view; its events go to [onEvent]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun productDetails(module: ModuleConfig?, state: ProductState?, viewState: ProductViewState?, onEvent: Function1<*, *>?, composer: Composer?, changed: Int) =
        callComposable(composer!!, changed) {
            if (module != null && state != null) {
                app.modules.ModuleView(module, state, (onEvent as ((Any?) -> Unit)?) ?: {}, currentComposer, 0)
            }
        }
}
