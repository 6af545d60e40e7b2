package app.ui.utils

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import runtime.callComposable

/**
 * The product card in the lowered form productcell.ProductCellContentLambda calls it: app.ui.util2.ProductCard (the
 * card of either orientation), not as a recommendation, with the same callbacks in order.
 */
@Suppress("UNCHECKED_CAST")
fun ProductCard(
    modifier: Modifier, state: ProductState, orientation: ProductCardOrientation, options: ProductCellOptions,
    theme: ProductCellTheme?, screenOrigin: ScreenOrigin, onQuantityUpdated: Any,
    onAddToWishlistClicked: Any, onSubscribeToRestockNotification: Any,
    onAddToBasketClicked: Any, composer: Composer, changed: Int,
) = callComposable(composer, changed) {
    app.ui.util2.ProductCard(
        modifier, state, orientation, options, theme, false, screenOrigin,
        onQuantityUpdated as (ProductState, Int) -> Unit,
        onAddToWishlistClicked as (ProductState) -> Unit,
        onSubscribeToRestockNotification as (ProductState) -> Unit,
        onAddToBasketClicked as (ProductState) -> Unit,
    )
}
