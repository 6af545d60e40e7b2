package app.product.list

import androidx.compose.runtime.Composer
import app.productlist.ProductListState
import app.ui.fragments.Router
import com.dorravex.model.theme.plp.ProductListTheme
import pricing.ButtonLinker
import productcell.style.ResourceProvider
import runtime.callComposable
import kotlin.jvm.functions.Function0

/** The product list's bars, in the lowered form their restart lambda calls. */
object ProductListBars {
    /** The list's top bar; its orientation, basket and grid size buttons run the three actions. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun TopBars(
        state: ProductListState, resourceProvider: ResourceProvider, buttonLinker: ButtonLinker,
        options: ProductListFragmentOptions, router: Router, theme: ProductListTheme?,
        onToggleOrientation: Function0<*>, onBasket: Function0<*>,
        onGridSize: Function0<*>, composer: Composer, changed: Int,
    ) = callComposable(composer, changed) {
        ProductListTopBar(
            state, resourceProvider, buttonLinker, options, router,
            { onToggleOrientation.invoke() }, { onBasket.invoke() }, { onGridSize.invoke() },
        )
    }
}
