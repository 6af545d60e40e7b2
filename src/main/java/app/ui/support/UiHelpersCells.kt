package app.ui.support

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import runtime.callComposable

/**
 * The lowered product cell of the merged UiHelpers (out; its callees exist in no file) as the restart lambda
 * productcell.ProductCellContentLambda calls it, which imports this object under that name: the source form of that
 * cell (app.ui.support2.ProductCell: vertical or horizontal card by orientation), with the same callbacks in order.
 */
object UiHelpersCells {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun ProductCell(
        modifier: Modifier, state: ProductState, orientation: ProductCardOrientation, options: ProductCellOptions,
        theme: ProductCellTheme?, screenOrigin: ScreenOrigin, onQuantityUpdated: Any,
        onAddToWishlistClicked: Any, onSubscribeToRestockNotification: Any,
        onAddToBasketClicked: Any, composer: Composer, changed: Int,
    ) = callComposable(composer, changed) {
        app.ui.support2.ProductCell(
            modifier, state, orientation, options, theme, screenOrigin,
            onQuantityUpdated as (ProductState, Int) -> Unit,
            onAddToWishlistClicked as (ProductState) -> Unit,
            onSubscribeToRestockNotification as (ProductState) -> Unit,
            onAddToBasketClicked as (ProductState) -> Unit,
        )
    }
}
