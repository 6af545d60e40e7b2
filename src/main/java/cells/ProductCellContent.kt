package cells

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/** A product cell (app.productcell.ProductCellContent) as the cell wrapper calls it; a compact cell has no border. */
@Composable
fun ProductCellContent(
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    state: ProductState,
    screenOrigin: ScreenOrigin,
    isCompact: Boolean,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
) = app.productcell.ProductCellContent(
    Modifier, state, options, theme, !isCompact, { _, _ -> }, onAddToWishlistClicked, onAddToBasketClicked,
)
