package cells

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import app.ui.support.TextBlock
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import productcell.VerticalProductCard
import runtime.callComposable

/**
 * A product cell with its variations, in the lowered form that app.product.cell6.ProductCellLambda (kind 5)
 * restarts: the vertical card (its wishlist and restock taps; a grid's basket tap is left to the grid), then, in a
 * list (not [isGridView]), the variations' names in the theme's variation label.
 */
object ProductCells {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ProductCell(
        modifier: Modifier, state: ProductState, options: ProductCellOptions, theme: ProductCellTheme?,
        isGridView: Boolean, variations: List<*>, onAddToWishlistClicked: Function1<Any?, Unit>,
        onSubscribeToRestockNotification: Function1<Any?, Unit>, composer: Composer, changed: Int,
    ) = callComposable(composer, changed) {
        Column(modifier) {
            VerticalProductCard(
                Modifier, state, options, theme, ScreenOrigin.PLP, onAddToWishlistClicked as (ProductState) -> Unit, {},
                onSubscribeToRestockNotification as (ProductState) -> Unit,
            )
            if (!isGridView && variations.isNotEmpty()) {
                TextBlock(text = variations.joinToString(", ") { (it as? ProductVariationState)?.name ?: it.toString() }, theme = theme?.variation ?: theme?.subtitle)
            }
        }
    }
}
