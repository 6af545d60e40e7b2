package app.product.cell6

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * This package's cell under the name app.product.cell5.ProductCellLayout (mode 1) restarts it by: the package's
 * ProductCell (ProductCellKt.kt), its quantity callback handed on in the lambda's content slot.
 */
object ProductCell {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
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
    ) = ProductCell(
        modifier, state, options, theme, screenOrigin, onQuantityUpdated as (String, Int) -> Unit,
        onAddToWishlistClicked as (String) -> Unit, onSubscribeToRestockNotification as (ProductState) -> Unit,
        onAddToBasketClicked as (ProductState) -> Unit, composer, changed,
    )
}
