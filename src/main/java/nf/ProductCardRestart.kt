/*
 * Stores one AppUtils.ProductCard call's arguments, both changed masks and the defaults mask, so
 * that Compose can redraw the card through invoke. Its fields run in a different order from
 * ProductCard's parameters, so invoke rearranges them.
 */
package nf

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.bridge.AppUtils
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

/** AppUtils.ProductCard's restart block: it draws the card again with the arguments (and the compact value) it ran with. */
class d_2(
    private val changed: Int, private val changed1: Int, private val defaults: Int, private val screenOrigin: ScreenOrigin,
    private val modifier: Modifier?, private val state: ProductState, private val theme: ProductCellTheme?,
    private val orientation: ProductCardOrientation, private val options: ProductCellOptions,
    private val onSaveToWishlistClicked: Function1<*, *>, private val onAddToWishlistClicked: Function1<*, *>,
    private val onAddToBasketClicked: Function1<*, *>, private val onQuantityUpdated: Function2<*, *, *>, private val compact: Boolean,
) : Function2<Composer, Int, Unit> {
    /**
     * changedNow is ignored. Only the first stored mask gets bit 0 set before k0.d_2.c0 (4 becomes
     * 5); the second mask and defaults pass unchanged.
     */
    override fun invoke(composer: Composer, changedNow: Int) = AppUtils.ProductCard(
        modifier, state, orientation, options, theme, screenOrigin, compact, onQuantityUpdated, onSaveToWishlistClicked,
        onAddToWishlistClicked, onAddToBasketClicked, composer, k0.d_2.c0(changed or 1), k0.d_2.c0(changed1), defaults,
    )
}
