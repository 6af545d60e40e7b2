package app.ui.productcell

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import productimage.ProductImage

/** The image tile (productimage.ProductImage) of a cell whose wishlist tap target shows [icon]. */
@Composable
fun AccountDetailsSection(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    icon: @Composable () -> Unit,
) = ProductImage(
    modifier, state, options, theme, screenOrigin,
    onSubscribeToRestockNotification = null,
    onAddToBasketClicked = onAddToBasketClicked,
    onAddToWishlistClicked = onAddToWishlistClicked,
    wishlistIcon = icon,
)
