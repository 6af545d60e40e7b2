package cardlayout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.bridge.AppUtils
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

/** The cell picker's style four: the merged AppUtils.ProductCell (vertical or horizontal by orientation), in source form. */
@Composable
fun ProductCardLayout(
    modifier: Modifier, productState: ProductState, orientation: ProductCardOrientation, options: ProductCellOptions,
    cellTheme: ProductCellTheme?, isDropStore: Boolean, screenOrigin: ScreenOrigin, onQuantityUpdated: (ProductState, Int) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit, onAddToBasketClicked: (ProductState) -> Unit,
) = AppUtils.ProductCell(
    modifier, productState, orientation, options, cellTheme, isDropStore, screenOrigin, onQuantityUpdated,
    onAddToWishlistClicked, onAddToBasketClicked, currentComposer, 0,
)
