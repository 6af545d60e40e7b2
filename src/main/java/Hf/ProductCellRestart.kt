/*
 * Captures every argument of one AppUtils.ProductCell call, so the composition can rerun it with
 * the same values when its scope is invalidated.
 */
package Hf

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.bridge.AppUtils
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

/** AppUtils.ProductCell's restart block ([kind] 0): it draws the cell again with the arguments it ran with. */
class j_2(
    private val modifier: Modifier?, private val state: ProductState, private val orientation: ProductCardOrientation,
    private val options: ProductCellOptions, private val theme: ProductCellTheme?, private val isCompact: Boolean,
    private val screenOrigin: ScreenOrigin, private val onQuantityUpdated: Function2<*, *, *>,
    private val onAddToWishlistClicked: Function1<*, *>, private val onAddToBasketClicked: Function1<*, *>,
    private val changed: Int, private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * changed or 1 sets the low bit, which by the Compose compiler's convention forces the rerun
     * to recompose instead of skipping. The result goes through k0.d_2.c0, and the runtime's
     * changedNow is ignored.
     */
    override fun invoke(composer: Composer, changedNow: Int) = AppUtils.ProductCell(
        modifier, state, orientation, options, theme, isCompact, screenOrigin, onQuantityUpdated, onAddToWishlistClicked,
        onAddToBasketClicked, composer, k0.d_2.c0(changed or 1),
    )
}
