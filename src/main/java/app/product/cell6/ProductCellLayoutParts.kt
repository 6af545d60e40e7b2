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
 * (productimage.ProductImage) with its restock and quick-add taps (ProductCellContent hands them on untyped).
 */
@Suppress("UNCHECKED_CAST", "UnusedReceiverParameter")
fun io.sentry.config.a_2.k(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin?,
    onSubscribeToRestockNotification: Function1<*, *>,
    onAddToBasketClicked: Function1<*, *>,
    composer: Composer,
    changed: Int,
) = callComposable(composer, changed) {
    productimage.ProductImage(
        modifier, state, options, theme, screenOrigin,
        onSubscribeToRestockNotification as (ProductState) -> Unit, onAddToBasketClicked as (ProductState) -> Unit,
    )
}
