package app.ui.productcell3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * A product cell as app.product.cell4.ProductCellUpdateScope routes to it: the vertical card (app.ui.support2.ProductCell); the
 * quantity callback takes the product and its new quantity, the taps the product; an absent origin is a product list's.
 */
@Composable
fun productCell(
    modifier: Modifier, state: ProductState, options: ProductCellOptions, theme: ProductCellTheme, origin: ScreenOrigin?,
    onQuantityUpdated: ((ProductState?, Int?) -> Unit)?, onAddToWishlistClicked: ((ProductState?) -> Unit)?,
    onAddToBasketClicked: ((ProductState?) -> Unit)?,
) = app.ui.support2.ProductCell(
    modifier, state, ProductCardOrientation.VERTICAL, options, theme, origin ?: ScreenOrigin.PLP,
    { product, quantity -> onQuantityUpdated?.invoke(product, quantity) }, { onAddToWishlistClicked?.invoke(it) }, {},
    { onAddToBasketClicked?.invoke(it) },
)
