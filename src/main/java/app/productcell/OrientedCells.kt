package app.productcell

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

/** The vertical product cell (productcells.ProductCell); the wishlist heart follows the product's own state. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun VProductCell(
    modifier: Modifier,
    productState: ProductState,
    productCellOptions: ProductCellOptions,
    productCellTheme: ProductCellTheme?,
    showWishListIcon: Boolean,
    wishlistIdList: List<String?>?,
    onAddToWishListClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
) = productcells.ProductCell(
    modifier, productState, ProductCardOrientation.VERTICAL, productCellOptions, productCellTheme, false, ScreenOrigin.PLP,
    { _, _ -> }, onAddToWishListClicked, {}, onAddToBasketClicked,
)

/** The horizontal product cell (productcells.ProductCell), with its quantity stepper. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun HProductCell(
    modifier: Modifier,
    productState: ProductState,
    productCellOptions: ProductCellOptions,
    productCellTheme: ProductCellTheme?,
    showWishlistIcon: Boolean,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
) = productcells.ProductCell(
    modifier, productState, ProductCardOrientation.HORIZONTAL, productCellOptions, productCellTheme, false, ScreenOrigin.PLP,
    onQuantityUpdated, onAddToWishlistClicked, {}, onAddToBasketClicked,
)
