package productcells

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * The cell ProductCardComposable picks for style THREE: the decompiled app.product.cell9.ProductCell
 * (image beside names, variation, price and quantity). That cell takes no orientation, drop-store
 * flag or restock callback, so those are not passed on.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ProductCell(
    modifier: Modifier,
    productState: ProductState,
    orientation: ProductCardOrientation,
    options: ProductCellOptions,
    cellTheme: ProductCellTheme?,
    isDropStore: Boolean,
    screenOrigin: ScreenOrigin,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
) = app.product.cell9.ProductCell(
    modifier, productState, options, cellTheme, screenOrigin, onQuantityUpdated, onAddToWishlistClicked, onAddToBasketClicked,
)
