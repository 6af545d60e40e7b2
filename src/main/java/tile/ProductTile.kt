/*
 * Draws one product tile by passing the state, options and theme to
 * ProductCellLayout.renderProductCell, with the PLP screen origin and the state's wishlist flag.
 * Every callback given there forwards the product to the single onEvent handler.
 */
package tile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import app.product.cell.ProductCellLayout
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import counter.ReEmitCounter
import runtime.callComposable

/**
 * The product tile that ProductCellRenderer restarts (other variants): the horizontal cell, a square image
 * beside the name, price and actions. Reloading and callbacks as in app.product.cell.ProductCell.
 */
object ProductTile {
    @JvmStatic
    fun Content(
        modifier: Modifier,
        state: ProductState,
        options: ProductCellOptions,
        theme: ProductCellTheme,
        isReloadEnabled: Boolean,
        reEmitCounter: ReEmitCounter,
        onEvent: Function1<*, *>,
        onSwatchSelected: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer, changed) {
        @Suppress("UNCHECKED_CAST")
        val event = onEvent as (ProductState) -> Unit
        // With reloading on, the key is the counter's value, so a change such as 3 to 4 drops and
        // rebuilds the cell; with reloading off, the key stays 0.
        key(if (isReloadEnabled) reEmitCounter.count.intValue else 0) {
            ProductCellLayout.renderProductCell(
                modifier, state, options, theme, state.isInWishlist, ScreenOrigin.PLP,
                { product, _ -> event(product) }, event, event, event,
            )
        }
    }
}
