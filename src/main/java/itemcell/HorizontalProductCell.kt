package itemcell

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * The cell ProductCardComposable picks for style SEVENTEEN: the decompiled horizontal cell
 * app.ui.productcell3.ProductCellContent (image at the start; brand, name, wishlist heart, note, price, basket
 * button and quantity picker beside it; a separator under the row), its id callbacks mapped to this product.
 * It takes no restock callback; the orientation and the variant callback are not used by that cell.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun HorizontalProductCell(
    modifier: Modifier,
    productState: ProductState,
    orientation: ProductCardOrientation,
    options: ProductCellOptions,
    cellTheme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onVariantClicked: () -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
) = app.ui.productcell3.ProductCellContent(
    modifier, productState, productState.productId, options, cellTheme, screenOrigin,
    onAddToWishlistClicked = { onAddToWishlistClicked(productState) },
    onSubscribeToRestockNotification = { },
    onAddToBasketClicked = { onAddToBasketClicked(productState) },
    onQuantityUpdated = { _, known -> onQuantityUpdated(productState, known.quantity) },
)
