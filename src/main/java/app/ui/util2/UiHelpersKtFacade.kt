/*
 * Exposes WishlistContent under the UiHelpersKt object, so callers holding untyped callbacks can
 * reach the typed top-level composable.
 */
package app.ui.util2

import androidx.compose.runtime.Composable
import app.ui.compose4.ViewState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.wishlist.WishlistTheme
import pricing.ButtonLinker

/** The wishlist content under the file-facade name, with the bound callback types that RttConfig passes. */
object UiHelpersKt {
    /**
     * Each untyped callback is wrapped in a typed lambda that forwards its arguments and drops the
     * result; for example, a quantity update (product, 2) reaches onQuantityUpdated as (product,
     * 2) typed as Any?. The other parameters pass through unchanged and in order.
     */
    @Composable
    fun WishlistContent(
        selectedStyle: VennStyles,
        theme: WishlistTheme?,
        state: ViewState,
        buttonLinker: ButtonLinker,
        onContinueShoppingClicked: () -> Unit,
        onProductClicked: (ProductState) -> Unit,
        onAddToWishlistClicked: Function1<Any?, Any?>,
        onAddToBasketClicked: Function1<Any?, Any?>,
        onSubscribeToRestockNotification: (ProductState) -> Unit,
        onQuantityUpdated: Function2<Any?, Any?, Any?>,
    ) = app.ui.util2.WishlistContent(
        selectedStyle, theme, state, buttonLinker, onContinueShoppingClicked, onProductClicked,
        { onAddToWishlistClicked(it) }, { onAddToBasketClicked(it) }, onSubscribeToRestockNotification,
        { product, quantity -> onQuantityUpdated(product, quantity) },
    )
}
