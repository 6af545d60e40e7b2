package app.ui.orientedcell

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import app.ui.support.UiHelpersCells
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * The cell productcell.ProductCellContentLambda restarts under this name, lowered: no cell of this name is in any
 * file, and the tree holds one cell with these parameters (app.ui.support2.ProductCell, through
 * UiHelpersCells.ProductCell), so it draws that one (a reading).
 */
fun OrientedProductCell(
    modifier: Modifier, state: ProductState, orientation: ProductCardOrientation, options: ProductCellOptions,
    theme: ProductCellTheme?, screenOrigin: ScreenOrigin, onQuantityUpdated: Any,
    onAddToWishlistClicked: Any, onSubscribeToRestockNotification: Any,
    onAddToBasketClicked: Any, composer: Composer, changed: Int,
) = UiHelpersCells.ProductCell(
    modifier, state, orientation, options, theme, screenOrigin, onQuantityUpdated, onAddToWishlistClicked,
    onSubscribeToRestockNotification, onAddToBasketClicked, composer, changed,
)
