package productcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import app.product.cell4.renderProductCell

/**
 * The horizontal card app.ui.util2.ProductCard draws: the decompiled list cell app.product.cell4.renderProductCell
 * (image beside brand, name, wishlist heart, variation, note, price and the basket button or quantity picker),
 * which takes the same arguments but no restock callback.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ProductListBase(
    modifier: Modifier,
    options: ProductCellOptions,
    productState: ProductState,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
) = renderProductCell(
    modifier, productState, options, theme, screenOrigin, onQuantityUpdated, onAddToWishlistClicked, onAddToBasketClicked,
)
