package productcell3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import runtime.callComposable

/**
 * [renderContent] in the lowered form that app.product.cell5.ProductCellLayout (its last mode) calls: the
 * quantity callback comes in the lambda's `content` slot, the other callbacks untyped.
 */
@Suppress("UNCHECKED_CAST")
fun renderContent(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme,
    screenOrigin: ScreenOrigin,
    onQuantityUpdated: Any,
    onAddToWishlistClicked: Function1<*, *>,
    onSubscribeToRestockNotification: Function1<*, *>,
    onAddToBasketClicked: Function1<*, *>,
    composer: Composer,
    changed: Int,
) = callComposable(composer, changed) {
    renderContent(
        modifier, state, options, theme, screenOrigin, onQuantityUpdated as (ProductState, Int) -> Unit,
        onAddToWishlistClicked as (ProductState) -> Unit, onSubscribeToRestockNotification as (ProductState) -> Unit,
        onAddToBasketClicked as (ProductState) -> Unit,
    )
}
