package subtitlecard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.navigation3.ProductCard
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * The cell ProductCardComposable picks for style THIRTEEN: the lowered app.navigation3.ProductCard, the one
 * composable in the tree with this branch's parameters in this order (its flag taken as the drop-store flag). It
 * draws the vertical card productcard.VerticalProductCard and nothing for other orientations.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun productCardWithSubtitle(
    modifier: Modifier,
    productState: ProductState,
    orientation: ProductCardOrientation,
    options: ProductCellOptions,
    cellTheme: ProductCellTheme?,
    isDropStore: Boolean,
    screenOrigin: ScreenOrigin,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
) = ProductCard(
    modifier, productState, orientation, options, cellTheme, isDropStore, screenOrigin,
    onAddToWishlistClicked as (Any?) -> Unit,
    onSubscribeToRestockNotification as (Any?) -> Unit,
    onAddToBasketClicked as (Any?) -> Unit,
    currentComposer, 0,
)
