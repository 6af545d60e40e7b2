package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import productimage.ProductImage

/**
 * The image side of the horizontal cell (app.product.cell.ProductCellLayout): productimage.ProductImage
 * without its own basket and wishlist buttons, which that cell draws beside the image.
 */
@Composable
fun ProductImageOverlaysHost(
    modifier: Modifier,
    state: ProductState,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    options: ProductCellOptions,
) = ProductImage(
    modifier, state, options.copy(isAddToBasketEnabled = false, isAddToWishlistEnabled = false), theme, screenOrigin,
    onSubscribeToRestockNotification = null,
    onAddToBasketClicked = {},
)
