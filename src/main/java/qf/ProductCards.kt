package qf

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import productcell.HorizontalProductCard
import productcell.VerticalProductCard
import runtime.callComposable

/** The vertical product card in lowered form (its quantity callback unused). */
object e_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(
        modifier: Modifier?, state: ProductState, options: ProductCellOptions, theme: ProductCellTheme?, screenOrigin: ScreenOrigin,
        onQuantityUpdated: Any, onAddToWishlistClicked: Any, onSubscribeToRestockNotification: Any, onAddToBasketClicked: Any,
        composer: Composer, changed: Int,
    ) = callComposable(composer, changed) {
        VerticalProductCard(
            modifier ?: Modifier, state, options, theme, screenOrigin, onAddToWishlistClicked as (ProductState) -> Unit,
            onAddToBasketClicked as (ProductState) -> Unit, onSubscribeToRestockNotification as (ProductState) -> Unit,
        )
    }
}

/** The horizontal product card in lowered form. */
object c_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        modifier: Modifier?, state: ProductState, options: ProductCellOptions, theme: ProductCellTheme?, screenOrigin: ScreenOrigin,
        onQuantityUpdated: Any, onAddToWishlistClicked: Any, onAddToBasketClicked: Any, composer: Composer, changed: Int,
    ) = callComposable(composer, changed) {
        HorizontalProductCard(
            modifier ?: Modifier, state, options, theme, screenOrigin, onQuantityUpdated as (ProductState, Int) -> Unit,
            onAddToWishlistClicked as (ProductState) -> Unit, onAddToBasketClicked as (ProductState) -> Unit,
        )
    }
}
