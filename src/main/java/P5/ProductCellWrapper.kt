package P5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * A product cell in a wrapper: the image tile (app.ui.common.ProductCell) with its wishlist and basket actions.
 * The tile has one size, so [isCompact] changes nothing.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ProductCellWrapper(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    isCompact: Boolean,
    screenOrigin: ScreenOrigin,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
) = app.ui.common.ProductCell(modifier, state, options, theme, screenOrigin, onAddToWishlistClicked, onAddToBasketClicked)
