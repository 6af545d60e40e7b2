package productcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import app.ui.productcell2.renderProductCell

/**
 * The vertical card app.ui.util2.ProductCard draws: the decompiled vertical cell app.ui.productcell2.renderProductCell
 * (image tile with the wishlist and basket actions, then brand, name, price and, when out of stock, the restock
 * action), which takes the same arguments; it has no recommendations variant, so [isRecommendations] changes nothing.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun VerticalProductCard(
    screenOrigin: ScreenOrigin,
    modifier: Modifier,
    productState: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    isRecommendations: Boolean,
) = renderProductCell(
    modifier, productState, options, theme, screenOrigin,
    onAddToWishlistClicked, onAddToBasketClicked, onSubscribeToRestockNotification,
)
