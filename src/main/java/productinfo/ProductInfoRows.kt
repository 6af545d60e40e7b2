package productinfo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.product.cell7.BrandAndWishlistRow
import app.product.cell7.NameRow
import app.product.cell7.PriceRow
import app.product.cell7.VariationRow
import app.ui.productcell.ProductCellStockLabel
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

// The rows of a horizontal product cell's details column (app.ui.support2.UiHelpers.ProductCellContent),
// each drawn by the cell rows already in the tree.

/** Brand with the wishlist heart, then the product's name. */
@Composable
fun ProductHeader(
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    userOnWishlist: Boolean,
    onAddToWishlistClicked: (ProductState) -> Unit
) {
    BrandAndWishlistRow(state, options, theme, userOnWishlist, onAddToWishlistClicked)
    NameRow(state, theme)
}

/** The price row. */
@Composable
fun ProductPrice(state: ProductState, theme: ProductCellTheme?) = PriceRow(Modifier, state, theme)

/** The basket line's variation, when the options show it. */
@Composable
fun ProductAttributes(state: ProductState, theme: ProductCellTheme?, options: ProductCellOptions) =
    VariationRow(state, theme, options)

/** The out-of-stock label, nothing while in stock. */
@Composable
fun ProductStock(modifier: Modifier, state: ProductState, theme: ProductCellTheme?) =
    ProductCellStockLabel(modifier, state, theme)

/** The cell's quantity picker; a new quantity goes to [onQuantityUpdated] with the product. */
@Composable
fun QuantityPicker(state: ProductState, theme: ProductCellTheme?, onQuantityUpdated: (ProductState, Int) -> Unit) =
    quantity.QuantityPicker(Modifier, state, theme, onQuantityUpdated)
