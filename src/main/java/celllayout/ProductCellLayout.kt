package celllayout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * The cell ProductCardComposable picks for style TWO: the decompiled app.product.cell.ProductCellLayout
 * (square image beside names, price, quantity picker and basket/notify actions), with the same callbacks.
 * That cell takes no orientation; its wishlist heart is filled when the product is in the wishlist.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ProductCellLayout(
    modifier: Modifier,
    productState: ProductState,
    orientation: ProductCardOrientation,
    options: ProductCellOptions,
    cellTheme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
) = app.product.cell.ProductCellLayout.renderProductCell(
    modifier, productState, options, cellTheme, productState.isInWishlist, screenOrigin, onQuantityUpdated,
    onAddToWishlistClicked, onSubscribeToRestockNotification, onAddToBasketClicked,
)
