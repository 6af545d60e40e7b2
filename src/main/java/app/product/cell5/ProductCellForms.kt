package app.product.cell5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import runtime.callComposable

/**
 * [renderPriceAndActions] in the lowered form, flags and composer first, that its restart lambda
 * [ProductCellWithModifier] (mode 0) calls. The basket callback and the quantity callback come as the lambda holds them.
 */
@Suppress("UNCHECKED_CAST")
fun renderPriceAndActions(
    changed: Int,
    composer: Composer,
    modifier: Modifier,
    state: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    onAddToBasketClicked: Any,
    onQuantityUpdated: Any,
) = callComposable(composer, changed) {
    renderPriceAndActions(
        modifier, state, theme, options, onAddToBasketClicked as (ProductState) -> Unit,
        onQuantityUpdated as (String, Int) -> Unit,
    )
}

/**
 * This package's source cell [renderProductCell] (the one with a product-id quantity callback) in the lowered form
 * that its restart lambda [ProductCellLayout] (mode 0) calls: the lambda holds the quantity callback in its
 * `content` slot and the wishlist, restock and basket callbacks untyped.
 */
@Suppress("UNCHECKED_CAST")
fun renderProductCell(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme,
    screenOrigin: app.prefs.ScreenOrigin,
    onQuantityUpdated: Any,
    onAddToWishlistClicked: Function1<*, *>,
    onSubscribeToRestockNotification: Function1<*, *>,
    onAddToBasketClicked: Function1<*, *>,
    composer: Composer,
    changed: Int,
) = callComposable(composer, changed) {
    renderProductCell(
        modifier, state, options, theme, screenOrigin, onQuantityUpdated as (String, Int) -> Unit,
        onAddToWishlistClicked as (ProductState) -> Unit, onSubscribeToRestockNotification as (ProductState) -> Unit,
        onAddToBasketClicked as (ProductState) -> Unit,
    )
}
