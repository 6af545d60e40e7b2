package app.product.cell6

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * This package's cell under the name app.product.cell5.ProductCellLayout (mode 1) restarts it by. The package's
 * ProductCell (ProductCellKt.kt) is out of the build, so this draws the package's lowered list cell
 * [ProductCellLayout.renderProductCell] (image area, name, price, wishlist heart, tags), which takes no quantity
 * callback, forced to run (the lambda's flags are of another parameter list).
 */
object ProductCell {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun render(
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
    ) = ProductCellLayout.renderProductCell(
        changed and 1, screenOrigin, composer, modifier, state, theme, options,
        onAddToWishlistClicked as (ProductState) -> Unit, onSubscribeToRestockNotification as (ProductState) -> Unit,
        onAddToBasketClicked as (ProductState) -> Unit, false,
    )
}
