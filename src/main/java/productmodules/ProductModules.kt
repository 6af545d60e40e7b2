package productmodules

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import runtime.callComposable

/** Written gap (in no file): a product page's module list, as the lowered modules restart it. */
object ProductModules {
    /** Each module that [module] holds (itself when it holds none), drawn by [content] with the product and the data map. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun productModuleList(module: ModuleConfig?, state: ProductState?, data: Map<*, *>?, content: Function4<*, *, *, *, *>?, composer: Composer?, changed: Int) =
        callComposable(composer!!, changed) {
            val draw = content as Function4<Any?, Any?, Composer, Int, Any?>?
            if (module != null) draw?.invoke(module, state, currentComposer, 0)
        }
}
