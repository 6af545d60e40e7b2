package app.ui4

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.prefs.ScreenOrigin
import app.ui.productcell2.renderProductCell
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import runtime.callComposable

/**
 * The elevated product card of the merged ComposeHelpers (its companion's productCell, out with that hub), in the
 * lowered form that app.layout.ProductCellComposable imports under the hub's name: a square-cornered card raised
 * by the cell theme's elevation (none without one) around the vertical cell. The three callbacks are the
 * wishlist, restock and basket taps, in that order.
 */
object ComposeHelpers_ {
    @JvmStatic
    fun productElevatedCard(
        modifier: Modifier,
        state: ProductState,
        options: ProductCellOptions,
        theme: ProductCellTheme,
        onSelect: (ProductState) -> Unit,
        onAction: (ProductState) -> Unit,
        onPreview: (ProductState) -> Unit,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer, changed) {
        Card(shape = RoundedCornerShape(0f), elevation = (theme.elevation ?: 0f).dp) {
            renderProductCell(modifier, state, options, theme, ScreenOrigin.PLP, onSelect, onPreview, onAction)
        }
    }
}
