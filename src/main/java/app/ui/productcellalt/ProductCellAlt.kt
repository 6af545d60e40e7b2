package app.ui.productcellalt

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import app.product.cell4.renderProductCell
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import runtime.callComposable

/**
 * The other slotted cell that app.ui.productcell.ProductCellContent restarts (any index but 0), in its lowered
 * form: the horizontal cell (app.product.cell4.renderProductCell, image beside names, price and quantity picker;
 * its basket and wishlist taps left out) whose new quantities go to [onQuantityChanged], then [slot].
 */
object ProductCellAlt {
    @JvmStatic
    fun ProductCell(
        modifier: Modifier, state: ProductState, options: ProductCellOptions, theme: ProductCellTheme,
        screenOrigin: ScreenOrigin, slot: (@Composable () -> Unit)?, onQuantityChanged: (Int) -> Unit,
        composer: Composer?, changed: Int,
    ) = callComposable(composer!!, changed) {
        Column(modifier) {
            renderProductCell(
                Modifier, state, options.copy(isAddToBasketEnabled = false, isAddToWishlistEnabled = false), theme,
                screenOrigin, { _, quantity -> onQuantityChanged(quantity) }, {}, {},
            )
            slot?.invoke()
        }
    }
}
