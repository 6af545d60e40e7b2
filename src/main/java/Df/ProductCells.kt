/*
 * Two ways into the product cell code: m.c draws verticalcell.VerticalProductCell through
 * callComposable with the orientation fixed to VERTICAL, while h_2 keeps every argument of one
 * AppSupportUtils.ProductCell call and replays them whenever the Composer invokes it.
 */
package Df

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import app.support2.AppSupportUtils
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import runtime.callComposable

/** The vertical product cell in lowered form, with a wishlist and a restock action (no quantity or basket action). */
object m {
    /**
     * The callbacks arrive untyped, and because generic types are erased the unchecked casts never
     * fail here, so a callback of another type fails only when the cell calls it.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun c(
        modifier: Modifier, state: ProductState, options: ProductCellOptions, theme: ProductCellTheme?,
        screenOrigin: ScreenOrigin, onAddToWishlistClicked: Function1<*, *>, onSubscribeToRestockNotification: Function1<*, *>,
        composer: Composer, changed: Int,
    ) = callComposable(composer, changed) {
        // The two-argument no-op fills the quantity slot and the trailing {} another callback, so
        // those events are dropped.
        verticalcell.VerticalProductCell(
            modifier, state, ProductCardOrientation.VERTICAL, options, theme, screenOrigin, { _, _ -> },
            onAddToWishlistClicked as (ProductState) -> Unit, onSubscribeToRestockNotification as (ProductState) -> Unit, {},
        )
    }
}

/** Re-runs AppSupportUtils.ProductCell with the arguments it was drawn with. */
class h_2(
    private val modifier: Modifier,
    private val state: ProductState,
    private val orientation: ProductCardOrientation,
    private val options: ProductCellOptions,
    private val theme: ProductCellTheme?,
    private val screenOrigin: ScreenOrigin,
    private val onQuantityUpdated: Function2<*, *, *>,
    private val onAddToWishlistClicked: Function1<*, *>,
    private val onSubscribeToRestockNotification: Function1<*, *>,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The force argument is ignored; the flags saved from the first call, with bit 0 set, pass
     * through k0.d_2.c0.
     */
    override fun invoke(composer: Composer, force: Int) = AppSupportUtils.ProductCell(
        modifier, state, orientation, options, theme, screenOrigin, onQuantityUpdated, onAddToWishlistClicked,
        onSubscribeToRestockNotification, composer, k0.d_2.c0(changed or 1),
    )
}
