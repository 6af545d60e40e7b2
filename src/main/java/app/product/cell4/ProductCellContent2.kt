/*
 * Holds every argument of a product cell call so the call can run later as a lambda taking a
 * Composer and an int. On invoke, the stored kind picks the target: 0 calls
 * AppUtils.ProductCardLayout, and any other value calls ViewUtils.productCell, each with the same
 * stored values.
 */
package app.product.cell4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import app.bridge.AppUtilsLayouts as AppUtils
import app.ui3.ViewUtils
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import runtime.ComposeUtils
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ProductCellContent2(
    val modifier: Modifier,
    val state: ProductState,
    val orientation: ProductCardOrientation,
    val options: ProductCellOptions,
    val theme: ProductCellTheme,
    val flag: Boolean,
    val listener: ScreenOrigin,
    val content: Function2<Composer?, Int?, Unit?>,
    val onItemClick: Function1<ProductState, Unit>,
    val onWishlistClick: Function1<ProductState, Unit?>,
    val changed: Int,
    val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val composer = composer
        // The incoming changed argument is not read here. The flags come from the stored changed
        // with bit 0 set, so a stored 4 becomes 5 before ComposeUtils.updateChangedFlags handles
        // it.
        val changed = ComposeUtils.updateChangedFlags(this.changed or 1)
        val listener = this.listener
        val content = this.content
        if (kind == 0) {
            AppUtils.ProductCardLayout(modifier, state, orientation, options, theme, flag, listener, content, onItemClick, onWishlistClick, composer, changed)
        } else {
            ViewUtils.productCell(modifier, state, orientation, options, theme, flag, listener, content, onItemClick, onWishlistClick, composer, changed)
        }
    }
}
