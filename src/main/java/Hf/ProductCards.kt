/*
 * Adapts lowered callers to the vertical and horizontal product cells. Each object casts the
 * untyped callbacks to the cells' lambda types and draws its cell inside callComposable with the
 * caller's composer and change flags. A null modifier becomes the empty Modifier, and each object
 * fixes the cell's orientation.
 */
package Hf

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import runtime.callComposable

/** The vertical product cell in lowered form, with a wishlist and a basket action. */
object o_2 {
    /**
     * The vertical cell gets no-op lambdas in the two callback slots the caller does not supply,
     * one taking two arguments and one taking none.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun d(
        modifier: Modifier?, state: ProductState, options: ProductCellOptions, theme: ProductCellTheme?, isCompact: Boolean,
        screenOrigin: ScreenOrigin, onAddToWishlistClicked: Function1<*, *>, onAddToBasketClicked: Function1<*, *>,
        composer: Composer, changed: Int,
    ) = callComposable(composer, changed) {
        verticalcell.VerticalProductCell(
            modifier ?: Modifier, state, ProductCardOrientation.VERTICAL, options, theme, screenOrigin, { _, _ -> },
            onAddToWishlistClicked as (ProductState) -> Unit, {}, onAddToBasketClicked as (ProductState) -> Unit,
        )
    }
}

/** The horizontal product cell in lowered form, with a quantity, a wishlist and a basket action. */
object i_2 {
    /**
     * The casts are unchecked, so a callback built for other argument types fails only when the
     * cell invokes it, not here.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(
        modifier: Modifier?, state: ProductState, options: ProductCellOptions, theme: ProductCellTheme?, screenOrigin: ScreenOrigin,
        onQuantityUpdated: Function2<*, *, *>, onAddToWishlistClicked: Function1<*, *>, onAddToBasketClicked: Function1<*, *>,
        composer: Composer, changed: Int,
    ) = callComposable(composer, changed) {
        itemcell.HorizontalProductCell(
            modifier ?: Modifier, state, ProductCardOrientation.HORIZONTAL, options, theme, screenOrigin,
            onQuantityUpdated as (ProductState, Int) -> Unit, {}, onAddToWishlistClicked as (ProductState) -> Unit,
            onAddToBasketClicked as (ProductState) -> Unit,
        )
    }
}
