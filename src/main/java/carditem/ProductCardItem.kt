package carditem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import app.ui.util2.ProductCard
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * The cell ProductCardComposable picks for style SEVEN (and, under the names its import aliases give, ELEVEN and
 * FIFTEEN, whose branches take the same arguments): app.ui.util2.ProductCard, the one composable in the tree with
 * these branches' parameters in this order (its flag taken as the drop-store flag): the vertical card
 * productcard.VerticalProductCard, the horizontal productcard.ProductListBase.
 */
@Composable
fun ProductCardItem(
    modifier: Modifier,
    productState: ProductState,
    orientation: ProductCardOrientation,
    options: ProductCellOptions,
    cellTheme: ProductCellTheme?,
    isDropStore: Boolean,
    screenOrigin: ScreenOrigin,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
) = ProductCard(
    modifier, productState, orientation, options, cellTheme, isDropStore, screenOrigin,
    onQuantityUpdated, onAddToWishlistClicked, onSubscribeToRestockNotification, onAddToBasketClicked,
)
