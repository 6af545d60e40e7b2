package productcell

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import app.product.cell4.renderProductCell
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * The horizontal product card that app.ui.support2.ProductCell draws for the horizontal orientation: the
 * decompiled horizontal cell app.product.cell4.renderProductCell (image beside names, price and quantity picker),
 * which takes the same arguments in the same order.
 */
@Composable
fun HorizontalProductCard(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
) = renderProductCell(
    modifier, state, options, theme, screenOrigin, onQuantityUpdated, onAddToWishlistClicked, onAddToBasketClicked,
)
