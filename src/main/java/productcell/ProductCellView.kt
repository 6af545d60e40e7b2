package productcell

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import runtime.callComposable

/** Written gap (in no file): a lowered composable that app/layout/ComposeSlotLambda.kt restarts, from its call shape. */
object ProductCellView {
    /** The product cell (its wishlist, basket and restock taps handed on) above the extra [content]. */
    @JvmStatic
    fun cell(
        modifier: Modifier, state: ProductState, options: ProductCellOptions, theme: ProductCellTheme,
        content: (Any?, Any?) -> Unit, onWishlist: (Any?) -> Unit, onBasket: (Any?) -> Unit, onRestock: (Any?) -> Unit,
        composer: Composer, changed: Int,
    ) = callComposable(composer, changed) {
        Column(modifier) {
            ProductCellComposables.ProductCell(Modifier, state, options, theme, ScreenOrigin.PLP, onWishlist, onBasket, onRestock, currentComposer, 0)
            content(currentComposer, 0)
        }
    }
}
