package productcell3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import Ge.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import itemcell.HorizontalProductCell

/**
 * The product row that [productCell] lays out in its ConstraintLayout (the product mode of the merged
 * app.booking.BookingContent, whose own body names pieces in no file): the horizontal cell of the tree
 * (itemcell.HorizontalProductCell: image, names, price, basket button and quantity picker) for [state].
 */
@Composable
fun BookingContent(
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
) = HorizontalProductCell(
    Modifier, state, ProductCardOrientation.HORIZONTAL, options, theme, screenOrigin, onQuantityUpdated, {},
    onAddToWishlistClicked, onAddToBasketClicked,
)
