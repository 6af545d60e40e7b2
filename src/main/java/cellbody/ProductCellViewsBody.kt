package cellbody

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import runtime.callComposable

/** A cell body's prices (lowered): the current price, then the struck original and the discount when discounted. */
object ProductCellViewsBody {
    fun renderPrices(state: ProductState, theme: ProductCellTheme?, composer: Composer, changed: Int) =
        callComposable(composer, changed) { productcell3.renderPrice(state, theme) }
}
