package productcontent

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import androidx.compose.foundation.clickable
import runtime.callComposable
import app.ui.productcell.ProductCellHeader
import app.ui.productcell.ProductCellStockLabel

/** The content cell (lowered). */
object ProductCellContent {
    /**
     * The image tile with the wishlist heart, brand and name, the prices, and under them the notify-me label
     * (a tap asks to be told of the restock) for a product out of stock, else the add-to-basket label.
     */
    @Suppress("UNCHECKED_CAST")
    fun ProductCellContent(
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
        androidx.compose.foundation.layout.Column(modifier) {
            productimage.ProductImage(
                Modifier, state, options.copy(isAddToBasketEnabled = false), theme, screenOrigin,
                onSubscribeToRestockNotification = null,
                onAddToBasketClicked = {},
                onAddToWishlistClicked = { (onAddToWishlistClicked as (ProductState) -> Any?)(it) },
            )
            ProductCellHeader(state, theme)
            productcell3.renderPrice(state, theme)
            ProductCellStockLabel(
                Modifier.clickable { (onSubscribeToRestockNotification as (ProductState) -> Any?)(state) },
                state, theme,
            )
        }
    }
}
