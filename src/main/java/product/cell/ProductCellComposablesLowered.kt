/*
 * Gives ProductCellContent a static entry point that takes the Composer and change mask as plain
 * arguments and hands the body to callComposable, so code that cannot call composables directly
 * can still draw a product cell.
 */
package product.cell

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import runtime.callComposable

/** The product cell ([ProductCellContent]) in the compiled form the lowered hubs call. */
object ProductCellComposables {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ProductCellWrapper(
        theme: ProductCellTheme,
        state: ProductState,
        options: ProductCellOptions,
        onQuantityUpdated: Function2<Any?, Any?, Unit>,
        onSaveToWishlistClicked: Function1<Any?, Unit>,
        onAddToWishlistClicked: Function1<Any?, Unit>,
        onAddToBasketClicked: Function1<Any?, Unit>,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer, changed) {
        // The empty Modifier means the caller sets no size or padding here, and the four callbacks
        // pass through in the order they were received.
        ProductCellContent(Modifier, state, options, theme, onQuantityUpdated, onSaveToWishlistClicked, onAddToWishlistClicked,
            onAddToBasketClicked)
    }
}
