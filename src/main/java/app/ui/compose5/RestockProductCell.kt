package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import productimage.ProductImage

/**
 * The image part of the vertical product cell (app.ui.productcell3.ProductCellContent): productimage.ProductImage
 * with the wishlist heart and the notify-me label, without its own basket button (the cell draws one in its price row).
 */
@Composable
fun RestockProductCell(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
) = ProductImage(
    modifier, state, options.copy(isAddToBasketEnabled = false), theme, screenOrigin,
    onSubscribeToRestockNotification = onSubscribeToRestockNotification,
    onAddToBasketClicked = {},
    onAddToWishlistClicked = onAddToWishlistClicked,
)
