/*
 * Draws a cell's price from productcell3.renderPrice inside a Column that carries the caller's
 * modifier, with the change flags and composer taken first.
 */
package cellviews

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import runtime.callComposable

/** A cell's price section in its modifier (lowered, flags first). */
object ProductCellPriceKt {
    /**
     * renderPrice is given no modifier, so the surrounding Column is where the modifier takes
     * effect.
     */
    fun priceSection(changed: Int, composer: Composer, modifier: Modifier, state: ProductState, theme: ProductCellTheme?) =
        callComposable(composer, changed) { Column(modifier) { productcell3.renderPrice(state, theme) } }
}
