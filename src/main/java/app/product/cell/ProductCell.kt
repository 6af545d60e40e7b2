package app.product.cell

import androidx.compose.runtime.Composer
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import app.ui.productcell2.renderProductCell
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import counter.ReEmitCounter
import runtime.callComposable

/**
 * The vertical product cell that ProductCellRenderer restarts (variant 0): image, name and price over the
 * cell's actions. With reloading enabled the cell is redrawn on each re-emit of [reEmitCounter]. The cell's
 * wishlist, basket and restock taps hand the product to [onEvent]; a chosen swatch goes to [onSwatchSelected].
 */
object ProductCell {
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
        key(if (isReloadEnabled) reEmitCounter.count.intValue else 0) {
            renderProductCell(modifier, state, options, theme, ScreenOrigin.PLP, event, event, event)
        }
    }
}
