package cellstock

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import runtime.callComposable
import app.ui.productcell.ProductCellStockLabel

/** A cell's stock line (lowered, flags first): the notify-me label of a product out of stock. */
object ProductCellStockViews {
    fun renderStock(changed: Int, composer: Composer, modifier: Modifier, state: ProductState, theme: ProductCellTheme?) =
        callComposable(composer, changed) { ProductCellStockLabel(modifier, state, theme) }
}
