/*
 * Stacks a product cell's details in one column: the header, the variation label, then the price,
 * each drawn from the same state and possibly null theme. renderDetails takes the lowered flags
 * and composer first and hands them to callComposable.
 */
package app.product.cell3

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import runtime.callComposable
import app.ui.productcell.ProductCellHeader
import app.ui.productcell.ProductCellVariationLabel

/** A cell's details (lowered, flags first): brand and name, the basket line's variation, the prices. */
object ProductCellDetails {
    fun renderDetails(changed: Int, composer: Composer, modifier: Modifier, state: ProductState, theme: ProductCellTheme?) =
        callComposable(composer, changed) {
            Column(modifier) {
                ProductCellHeader(state, theme)
                ProductCellVariationLabel(state, theme)
                // Column places children top to bottom, so the price always sits below the
                // variation label.
                productcell3.renderPrice(state, theme)
            }
        }
}
