package productcell3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import runtime.callComposable

/** This package's price and details composables (ProductCellViewKt.kt), lowered. */
object ProductCellViewKt {
    fun renderPrice(state: ProductState, theme: ProductCellTheme?, composer: Composer, changed: Int) =
        callComposable(composer, changed) { productcell3.renderPrice(state, theme) }

    fun renderDetails(changed: Int, composer: Composer, modifier: Modifier, state: ProductState, theme: ProductCellTheme?) =
        callComposable(composer, changed) { productcell3.renderDetails(modifier, state, theme) }
}
