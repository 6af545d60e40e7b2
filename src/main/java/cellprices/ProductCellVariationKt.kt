/*
 * Wraps ProductCellVariationLabel so callers with an explicit composer and change flags can run it
 * through callComposable.
 */
package cellprices

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import runtime.callComposable
import app.ui.productcell.ProductCellVariationLabel

/** The basket line's variation label (lowered). */
object ProductCellVariationKt {
    /**
     * No modifier is taken; the label gets only the state and the possibly null theme.
     */
    fun VariationLabel(state: ProductState, theme: ProductCellTheme?, composer: Composer, changed: Int) =
        callComposable(composer, changed) { ProductCellVariationLabel(state, theme) }
}
