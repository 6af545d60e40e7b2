/*
 * Builds two product cell info sections, each as a single column whose first entry is drawn above
 * the second. Both take the composer and change flags ahead of callComposable, but
 * renderProductInfo takes changed first, so callers must keep each method's own order.
 */
package cellinfo

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import runtime.callComposable
import app.ui.productcell.ProductCellHeader
import app.ui.productcell.ProductCellTagsRow

/** A cell's info pieces (lowered). */
object ProductCellKt {
    /** The prices, then the product's additional tags. */
    fun renderPriceAndBadges(state: ProductState, theme: ProductCellTheme?, composer: Composer, changed: Int) =
        callComposable(composer, changed) {
            Column {
                // The prices come first, so the tags row always sits under them.
                productcell3.renderPrice(state, theme)
                ProductCellTagsRow(state, theme)
            }
        }

    /** Brand and name over the prices, flags first. */
    fun renderProductInfo(changed: Int, composer: Composer, modifier: Modifier, state: ProductState, theme: ProductCellTheme?) =
        callComposable(composer, changed) {
            // Only this column gets the caller's modifier, and the header and prices inside use
            // none.
            Column(modifier) {
                // Brand and name sit above the prices.
                ProductCellHeader(state, theme)
                productcell3.renderPrice(state, theme)
            }
        }
}
