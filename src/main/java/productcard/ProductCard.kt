package productcard

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import runtime.callComposable

/** The product card in lowered form, for cells whose callbacks take the product's id (restarted by app.ui.productcell3.ProductCellContentLambda). */
object ProductCard {
    /**
     * Draws [state] as app.ui.util2.ProductCard does for [orientation]; each callback gets the product's id, and a
     * quantity change the basket line with its new count. [productKey] and [isCompact] pick nothing here.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun bindProductCell(
        modifier: Modifier,
        state: ProductState,
        productKey: String?,
        orientation: ProductCardOrientation,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        screenOrigin: ScreenOrigin,
        isCompact: Boolean,
        onAddToWishlistClicked: (String) -> Unit,
        onSubscribeToRestockNotification: (String) -> Unit,
        onAddToBasketClicked: (String) -> Unit,
        onQuantityUpdated: (String, ProductQuantityState.Known) -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = callComposable(composer, 0) {
        app.ui.util2.ProductCard(
            modifier, state, orientation, options, theme, false, screenOrigin,
            { product, quantity ->
                val known = product.basketQuantity as? ProductQuantityState.Known
                onQuantityUpdated(
                    product.productId,
                    ProductQuantityState.Known(product.productId, known?.variationId, quantity, known?.variationName, known?.sellingPlanId),
                )
            },
            { onAddToWishlistClicked(it.productId) },
            { onSubscribeToRestockNotification(it.productId) },
            { onAddToBasketClicked(it.productId) },
        )
    }
}
