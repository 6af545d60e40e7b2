/*
 * Draws a product's vertical card from nullable inputs. A missing product draws nothing, and a
 * cell state replaces only the wishlist flag. Missing options become the defaults, and the card's
 * three callbacks do nothing.
 */
package productcell

import androidx.compose.runtime.Composer
import cellstate.ProductCellState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import app.prefs.ScreenOrigin
import runtime.callComposable

/** The product cell as the lowered screens restart it (over the build's vertical `ProductCellComposables.ProductCell`). */
object ProductCell {
    @JvmStatic
    fun productCell(state: ProductState?, cellState: ProductCellState?, options: ProductCellOptions?, theme: ProductCellTheme?, composer: Composer?, changed: Int) =
        callComposable(composer!!, changed) {
            if (state != null) {
                // For example, a product stored with isInWishlist false draws as wishlisted when
                // the cell state's inWishlist is true.
                val shown = if (cellState == null) state else state.copy(isInWishlist = cellState.inWishlist)
                VerticalProductCard(androidx.compose.ui.Modifier, shown, options ?: ProductCellOptions(), theme, ScreenOrigin.PLP, {}, {}, {})
            }
        }
}
