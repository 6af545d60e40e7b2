package productcell

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * The vertical product card that app.ui.support2.ProductCell draws for the vertical orientation: this
 * package's lowered cell [ProductCellComposables.ProductCell] (image tile, then brand, name, variation, price
 * and the basket/wishlist row), which takes the same arguments in the same order. The callbacks are called
 * with this card's product only.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun VerticalProductCard(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
) = ProductCellComposables.ProductCell(
    modifier, state, options, theme, screenOrigin,
    onAddToWishlistClicked as (Any) -> Unit,
    onAddToBasketClicked as (Any) -> Unit,
    onSubscribeToRestockNotification as (Any) -> Unit,
    currentComposer, 0,
)
