/*
 * Two entry points take an explicit composer and change flags and run their content through
 * callComposable. renderHeader draws only the brand-and-name header. renderProductCell stacks the
 * restock cell, the same header and productcell3's price in one Column. Its untyped wishlist and
 * restock callbacks are cast to functions of ProductState only when a tap invokes them.
 */
package celllayout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import runtime.callComposable
import app.ui.productcell.ProductCellHeader

/** The layout cell's pieces (lowered). */
object ProductCellLayoutViews {
    /** Brand over name. */
    fun renderHeader(state: ProductState, theme: ProductCellTheme?, composer: Composer, changed: Int) =
        callComposable(composer, changed) { ProductCellHeader(state, theme) }

    /**
     * The whole cell: the image tile with the wishlist heart and the notify-me label, brand and name, the prices.
     */
    @Suppress("UNCHECKED_CAST")
    fun renderProductCell(
        modifier: Modifier,
        state: ProductState,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        screenOrigin: ScreenOrigin,
        onAddToWishlistClicked: Function1<*, *>,
        onSubscribeToRestockNotification: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer, changed) {
        // The Column's child order sets the vertical order: the image tile on top, then the
        // header, then the price.
        androidx.compose.foundation.layout.Column(modifier) {
            // The inner cell gets a plain Modifier because the caller's modifier already sits on
            // the Column.
            app.ui.compose5.RestockProductCell(
                Modifier, state, options, theme, screenOrigin,
                { (onAddToWishlistClicked as (ProductState) -> Any?)(it) },
                { (onSubscribeToRestockNotification as (ProductState) -> Any?)(it) },
            )
            ProductCellHeader(state, theme)
            productcell3.renderPrice(state, theme)
        }
    }
}
