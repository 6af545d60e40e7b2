package productcard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import app.ui.productcell2.renderProductCell
import runtime.callComposable

/**
 * The vertical card app.ui.util2.ProductCard draws: the decompiled vertical cell app.ui.productcell2.renderProductCell
 * (image tile with the wishlist and basket actions, then brand, name, price and, when out of stock, the restock
 * action), which takes the same arguments; it has no recommendations variant, so [isRecommendations] changes nothing.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun VerticalProductCard(
    screenOrigin: ScreenOrigin,
    modifier: Modifier,
    productState: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    isRecommendations: Boolean,
) = renderProductCell(
    modifier, productState, options, theme, screenOrigin,
    onAddToWishlistClicked, onAddToBasketClicked, onSubscribeToRestockNotification,
)

/** The same card in lowered form, as app.navigation3.ProductCard calls it. */
object VerticalProductCards {
    @JvmStatic
    fun VerticalProductCard(
        changed: Int,
        screenOrigin: ScreenOrigin,
        composer: Composer,
        modifier: Modifier?,
        productState: ProductState,
        theme: ProductCellTheme?,
        options: ProductCellOptions,
        onAddToWishlistClicked: (Any?) -> Unit,
        onSubscribeToRestockNotification: (Any?) -> Unit,
        onAddToBasketClicked: (Any?) -> Unit,
        isRecommendations: Boolean,
    ) = callComposable(composer, changed or 1) {
        VerticalProductCard(
            screenOrigin, modifier!!, productState, theme, options,
            onAddToWishlistClicked, onSubscribeToRestockNotification, onAddToBasketClicked, isRecommendations,
        )
    }
}
