/*
 * Passes every argument through to ProductCell, and its composer, changed, changed1 and defaults
 * masks are handed on unchanged, so the caller's bits must follow ProductCell's parameter order.
 * The callbacks arrive as Any? and are cast to function types, which ProductCell takes in its own
 * lowered form.
 */
package app.ui.compose5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

/** The product card (productcell's ProductCell, the basket row's cell) in the lowered form the basket card calls. */
@Suppress("UNUSED_PARAMETER")
fun ComposeScreensCalls.renderProductCard(
    styles: VennStyles, modifier: Modifier?, orientation: ProductCardOrientation, state: ProductState,
    options: ProductCellOptions, theme: ProductCellTheme?, origin: ScreenOrigin, isDropStore: Boolean,
    onProductClicked: Any?, onAddToWishlistClicked: Any?, onRemoveClicked: Any?,
    onAddToBasketClicked: Any?, onSubscribeToRestockNotification: Any?, onQuantityUpdated: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) {
    // Casting null to a non-null function type throws, so every callback must be present, and
    // onQuantityUpdated must be a two-argument function while the others take one.
    productcell.ProductCellKt.ProductCell(
        styles, modifier, orientation, state, options, theme, origin, isDropStore, onProductClicked as Function1<*, *>,
        onAddToWishlistClicked as Function1<*, *>, onRemoveClicked as Function1<*, *>, onAddToBasketClicked as Function1<*, *>,
        onSubscribeToRestockNotification as Function1<*, *>, onQuantityUpdated as Function2<*, *, *>, composer, changed, changed1, defaults,
    )
}
