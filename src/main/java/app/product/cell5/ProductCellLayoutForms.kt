package app.product.cell5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import app.util.ComposeUtils
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * The restart block that app.product.cell6's ProductCell builds with its own arguments: [ProductCellLayout]
 * (its quantity callback in the content slot, which cell6's ProductCell.render reads back as that callback),
 * or, where the cell has no theme (the class takes one), a block that re-runs cell6's ProductCell itself.
 */
@Suppress("UNCHECKED_CAST")
fun ProductCellLayout(
    modifier: Modifier?,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    origin: ScreenOrigin,
    onQuantityUpdated: (String, Int) -> Unit,
    onAddToWishlistClicked: (String) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    changed: Int,
    mode: Int,
): (Composer, Int) -> Unit = if (theme != null) {
    ProductCellLayout(
        modifier ?: Modifier, state, options, theme, origin, onQuantityUpdated as @Composable () -> Unit,
        onAddToWishlistClicked, onSubscribeToRestockNotification, onAddToBasketClicked, changed, mode,
    )
} else {
    { composer, _ ->
        app.product.cell6.ProductCell(
            modifier, state, options, null, origin, onQuantityUpdated, onAddToWishlistClicked,
            onSubscribeToRestockNotification, onAddToBasketClicked, composer, ComposeUtils.updateChangedFlags(changed or 0x1),
        )
    }
}
