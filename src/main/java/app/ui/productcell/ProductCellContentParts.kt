package app.ui.productcell

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import app.product.cell7.QuantityPicker
import app.util2.AppHelpers
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import productcell.VerticalProductCard
import runtime.callComposable

/**
 * The vertical slotted cell that ProductCellContent (index 0) restarts, in its lowered form: the vertical card
 * (productcell.VerticalProductCard, its own basket and wishlist taps left out), then the quantity picker while the
 * basket quantity is known (a new quantity goes to [onQuantityChanged]), then [slot].
 */
@Suppress("UnusedReceiverParameter")
fun AppHelpers.ProductCell(
    modifier: Modifier, state: ProductState, options: ProductCellOptions, theme: ProductCellTheme,
    screenOrigin: ScreenOrigin, slot: (@Composable () -> Unit)?, onQuantityChanged: (Int) -> Unit,
    composer: Composer?, changed: Int,
) = callComposable(composer!!, changed) {
    Column(modifier) {
        VerticalProductCard(
            Modifier, state, options.copy(isAddToBasketEnabled = false, isAddToWishlistEnabled = false), theme,
            screenOrigin, {}, {}, {},
        )
        if (state.basketQuantity is ProductQuantityState.Known) {
            QuantityPicker(Modifier, state, theme) { _, quantity -> onQuantityChanged(quantity) }
        }
        slot?.invoke()
    }
}
