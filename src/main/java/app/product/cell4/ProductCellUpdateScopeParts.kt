package app.product.cell4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import app.ui.productcell2.ProductCellRenderer
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

// The cells that ProductCellUpdateScope routes to, in the source form it calls them: the quantity callback takes the
// product and its new quantity, the taps the product; an absent origin is a product list's.

/** This package's cell (renderProductCell), under the object name ProductCellUpdateScope imports as ProductCellKt. */
object ProductCellRenderers {
    @Composable
    fun renderProductCell(
        modifier: Modifier, state: ProductState, options: ProductCellOptions, theme: ProductCellTheme, origin: ScreenOrigin?,
        onQuantityUpdated: ((ProductState?, Int?) -> Unit)?, onAddToWishlistClicked: ((ProductState?) -> Unit)?,
        onAddToBasketClicked: ((ProductState?) -> Unit)?,
    ): Unit = app.product.cell4.renderProductCell(
        modifier, state, options, theme, origin ?: ScreenOrigin.PLP, { product, quantity -> onQuantityUpdated?.invoke(product, quantity) },
        { onAddToWishlistClicked?.invoke(it) }, { onAddToBasketClicked?.invoke(it) },
    )
}

/** The horizontal renderer's cell (lowered) in the source form; its quantity comes as text. */
@Suppress("UnusedReceiverParameter")
@Composable
fun ProductCellRenderer.renderProductCell(
    modifier: Modifier, state: ProductState, options: ProductCellOptions, theme: ProductCellTheme, origin: ScreenOrigin?,
    onQuantityUpdated: ((ProductState?, Int?) -> Unit)?, onAddToWishlistClicked: ((ProductState?) -> Unit)?,
    onAddToBasketClicked: ((ProductState?) -> Unit)?,
) = ProductCellRenderer.renderProductCell(
    modifier, state, options, theme, origin ?: ScreenOrigin.PLP,
    { product: ProductState, quantity: String -> onQuantityUpdated?.invoke(product, quantity.toIntOrNull()) },
    { product: ProductState -> onAddToWishlistClicked?.invoke(product) },
    { product: ProductState -> onAddToBasketClicked?.invoke(product) },
    currentComposer, 0,
)
