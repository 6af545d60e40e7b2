package productcell2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import runtime.callComposable
import app.ui.productcell.ProductCellTagsRow

/** The vertical cell's rows (lowered). */
object ProductCellContents {
    /** The product's additional tags. */
    fun AdditionalTagsRow(state: ProductState, theme: ProductCellTheme?, composer: Composer, changed: Int) =
        callComposable(composer, changed) { ProductCellTagsRow(state, theme) }

    /** The prices. */
    fun PriceRow(state: ProductState, theme: ProductCellTheme?, composer: Composer, changed: Int) =
        callComposable(composer, changed) { productcell3.renderPrice(state, theme) }
}
