package app.product.cell4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import app.ui.productcell2.ProductCellRenderer
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * The ten-argument restart lambda that app.ui.productcell2.ProductCellRenderer.renderProductCell registers under this
 * name (kind 1): it runs the renderer's cell again with the same arguments.
 */
@Suppress("UNUSED_PARAMETER")
fun ProductCellUpdateScope(
    modifier: Modifier, state: ProductState, options: ProductCellOptions, theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin, onQuantityUpdated: Function2<ProductState, String, Unit>,
    onAddToWishlistClicked: Function1<ProductState, Unit>, onAddToBasketClicked: Function1<ProductState, Unit>,
    changed: Int, kind: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    ProductCellRenderer.renderProductCell(
        modifier, state, options, theme, screenOrigin, onQuantityUpdated, onAddToWishlistClicked, onAddToBasketClicked,
        composer, k0.d_2.c0(changed or 1),
    )
}
