package app.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.plp.ProductCellTheme
import modifiers.themePadding as paddedBy

/** The cell's theme padding and wishlist heart under the object name the lowered vertical cell (productcell) calls them by. */
object ProductCellWidgets {
    @JvmStatic
    fun themePadding(modifier: Modifier, padding: Padding?): Modifier = modifier.paddedBy(padding)

    /** wishlist.WishlistButton as the lowered files call it (composer, change and default flags). */
    @JvmStatic
    fun WishlistButton(
        modifier: Modifier?, state: ProductState, isWishlisted: Boolean, size: Int, theme: ProductCellTheme?,
        onClick: Function1<*, *>, composer: Composer, changed: Int, defaults: Int
    ) = wishlist.WishlistButton(modifier, state, isWishlisted, size, theme, onClick, composer, changed, defaults)
}
