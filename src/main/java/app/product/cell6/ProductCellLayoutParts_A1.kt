package app.product.cell6

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import runtime.callComposable

/**
 * The cell's image area as [ProductCellLayout] calls it (`io.sentry.config.a_2.k`, lowered): the cells' image tile
 * (productimage.ProductImage) with its restock and quick-add taps.
 */
@Suppress("UNCHECKED_CAST", "UnusedReceiverParameter")
fun io.sentry.config.a_2.k(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    composer: Composer,
    changed: Int,
) = callComposable(composer, changed) {
    productimage.ProductImage(modifier, state, options, theme, screenOrigin, onSubscribeToRestockNotification, onAddToBasketClicked)
}
