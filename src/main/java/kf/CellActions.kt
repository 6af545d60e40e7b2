/*
 * Adapts the product cell's action composables to the lowered calling form. f_2.a draws the
 * quantity picker through callComposable with the composer and change flags, h_2.a is the basket
 * button's icon content, and a_2 is a restart lambda that draws ProductCellActions again with the
 * arguments it captured.
 */
package kf

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.support2.AppSupportUtils
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import runtime.callComposable

/** The cell's quantity picker in lowered form: the product's basket quantity, each change handed on with the product. */
object f_2 {
    /**
     * The picker gets neither theme nor defaults, and a null modifier becomes the empty Modifier.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun a(
        modifier: Modifier?, state: ProductState, theme: ProductCellTheme?, onQuantityUpdated: Function2<*, *, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer, changed) {
        // The cast checks only that the value is a two-argument function; its argument types are
        // checked only when it is called.
        app.ui.productcell.QuantityPicker(modifier ?: Modifier, state, onQuantityUpdated as (ProductState, Int) -> Unit)
    }
}

/** The add-to-basket button's icon. */
object h_2 {
    /**
     * A composable lambda takes the composer and change flags as its two arguments, and this cast
     * exposes that form to callers that pass them directly.
     */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val a: Function2<Composer, Int, Unit> =
        (@Composable { Icon(Icons.Filled.ShoppingCart, contentDescription = "Add to basket") }) as Function2<Composer, Int, Unit>
}

/** Re-runs AppSupportUtils.ProductCellActions with the arguments it was drawn with. */
class a_2(
    private val modifier: Modifier,
    private val state: ProductState,
    private val options: ProductCellOptions,
    private val theme: ProductCellTheme?,
    private val isInWishlist: Boolean,
    private val onQuantityUpdated: Function2<*, *, *>,
    private val onAddToWishlistClicked: Function1<*, *>,
    private val onAddToBasketClicked: Function1<*, *>,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The force argument is ignored; bit 1 is set on the captured flags to force the redraw before
     * updateChangedFlags, so changed 6 becomes 7.
     */
    override fun invoke(composer: Composer, force: Int) = AppSupportUtils.ProductCellActions(
        modifier, state, options, theme, isInWishlist, onQuantityUpdated, onAddToWishlistClicked, onAddToBasketClicked,
        composer, k0.d_2.c0(changed or 1),
    )
}
