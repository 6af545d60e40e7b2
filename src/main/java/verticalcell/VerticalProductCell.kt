package verticalcell

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * The cell ProductCardComposable picks for style NINE: the decompiled app.ui.productcell3.ProductCellContent (image
 * with wishlist heart and notify-me label over name, price, basket button and metafield tags), with the same callbacks.
 * A horizontal orientation draws its image part only, as that cell does; it takes no quantity callback.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun VerticalProductCell(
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
) = app.ui.productcell3.ProductCellContent.render(
    modifier, productState, options, cellTheme, screenOrigin, orientation == ProductCardOrientation.HORIZONTAL,
    onAddToWishlistClicked, onSubscribeToRestockNotification, onAddToBasketClicked,
)
