/*
 * Adapts app.product.cell7.PriceRow to a call that takes the change flags and composer before the
 * modifier, state and theme, and runs it through callComposable.
 */
package cellpricerow

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import runtime.callComposable

/** A cell's price row (lowered, flags first): app.product.cell7's price row. */
object ProductCellPriceRowKt {
    /**
     * A null theme is passed on unchanged.
     */
    fun PriceRow(changed: Int, composer: Composer, modifier: Modifier, state: ProductState, theme: ProductCellTheme?) =
        callComposable(composer, changed) { app.product.cell7.PriceRow(modifier, state, theme) }
}
