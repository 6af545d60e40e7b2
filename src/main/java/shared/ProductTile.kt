package shared

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * The cell the picker (ProductCardComposable) draws for style five: app.ui.support2.ProductCell, the one
 * composable with this branch's parameters in this order (vertical: productcell.VerticalProductCard).
 */
@Composable
fun ProductTile(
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
) = app.ui.support2.ProductCell(
    modifier, productState, orientation, options, cellTheme, screenOrigin,
    onQuantityUpdated, onAddToWishlistClicked, onSubscribeToRestockNotification, onAddToBasketClicked,
)
