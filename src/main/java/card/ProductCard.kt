/*
 * Draws a product cell inside a Material card that the theme can raise by its elevation. The card
 * sits in a key block, so a counter can force a rebuild. One event callback, cast to take a
 * ProductState, serves the cell's three callback slots.
 */
package card

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composer
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.prefs.ScreenOrigin
import app.ui.productcell2.renderProductCell
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import counter.ReEmitCounter
import runtime.callComposable

/**
 * The product card that ProductCellRenderer restarts (variant 1): the vertical cell on a card raised by the
 * theme's elevation. Reloading and callbacks as in app.product.cell.ProductCell.
 */
object ProductCard {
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
        // The cast is unchecked, so a callback that takes another type fails only when it is
        // called, not here.
        @Suppress("UNCHECKED_CAST")
        val event = onEvent as (ProductState) -> Unit
        // With reloading on, each new count gives a new key, and the card's remembered state is
        // dropped and rebuilt (count 3 to 4 rebuilds it). With reloading off, the key stays 0, so
        // counter changes leave it alone.
        key(if (isReloadEnabled) reEmitCounter.count.intValue else 0) {
            // The card has square corners, and a theme with no elevation gives a flat card at 0dp.
            Card(modifier, shape = RoundedCornerShape(0f), elevation = (theme.elevation ?: 0f).dp) {
                // The cell gets a plain Modifier, so the caller's modifier shapes only the card.
                // The origin is always PLP.
                renderProductCell(Modifier, state, options, theme, ScreenOrigin.PLP, event, event, event)
            }
        }
    }
}
