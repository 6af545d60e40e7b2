package productcell

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import productimage.ProductImage

/**
 * A product cell's content in its container (the hub's ProductCellContainer): the product image with the wishlist
 * heart and the notify-me label, as app.ui.compose5.RestockProductCell draws it; no basket button.
 */
@Composable
fun ProductCellContent(
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    state: ProductState,
    screenOrigin: ScreenOrigin,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
) = ProductImage(
    Modifier, state, options.copy(isAddToBasketEnabled = false), theme, screenOrigin,
    onSubscribeToRestockNotification = onSubscribeToRestockNotification,
    onAddToBasketClicked = {},
    onAddToWishlistClicked = onAddToWishlistClicked,
)
