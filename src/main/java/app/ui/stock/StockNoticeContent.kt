package app.ui.stock

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import productimage.ProductImage
import runtime.callComposable

/**
 * The box content productcell.ProductCellComposables.StockNotice draws above the cell's details: the
 * product's image tile (productimage.ProductImage) with its out-of-stock veil and, for a product that can
 * come back, the notify-me label that calls [onSubscribeToRestockNotification]. The cell's own action row
 * holds the basket label and the heart, so the tile shows neither. [kind] is the merged lambda's case
 * number, which the cell passes.
 */
class StockNoticeContent(
    private val theme: ProductCellTheme?,
    private val options: ProductCellOptions,
    private val state: ProductState,
    private val screenOrigin: ScreenOrigin,
    private val onSubscribeToRestockNotification: Function1<Any, Unit>,
    @Suppress("unused") private val kind: Int,
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = callComposable(composer, 0) {
        ProductImage(
            Modifier.fillMaxWidth(), state, options.copy(isAddToBasketEnabled = false), theme, screenOrigin,
            onSubscribeToRestockNotification = onSubscribeToRestockNotification, onAddToBasketClicked = {},
        )
    }
}
