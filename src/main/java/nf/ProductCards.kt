/*
 * Two adapters turn untyped callback arguments into calls of the horizontal and vertical product
 * cell composables, each run through callComposable with the given composer and change bits. c_2.a
 * casts its callbacks to typed lambdas and fixes the horizontal orientation. f_2.a fixes the
 * vertical orientation and passes empty lambdas for every action. Both use the plain Modifier when
 * none is given.
 */
package nf

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import runtime.callComposable

/** The horizontal product card in lowered form: quantity, wishlist and basket actions (the wishlist heart adds). */
object c_2 {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun a(
        modifier: Modifier?, state: ProductState, options: ProductCellOptions, theme: ProductCellTheme?,
        onQuantityUpdated: Function2<*, *, *>, onSaveToWishlistClicked: Function1<*, *>, onAddToWishlistClicked: Function1<*, *>,
        onAddToBasketClicked: Function1<*, *>, composer: Composer, changed: Int,
    ) = callComposable(composer, changed) {
        // The casts are unchecked under erasure, so a callback with other parameter types is not
        // caught here; ScreenOrigin.entries.first() picks the enum's first entry as the origin.
        itemcell.HorizontalProductCell(
            modifier ?: Modifier, state, ProductCardOrientation.HORIZONTAL, options, theme, ScreenOrigin.entries.first(),
            onQuantityUpdated as (ProductState, Int) -> Unit, {}, onAddToWishlistClicked as (ProductState) -> Unit,
            onAddToBasketClicked as (ProductState) -> Unit,
        )
    }
}

/** The vertical product card in lowered form, without actions. */
object f_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun a(
        modifier: Modifier?, state: ProductState, options: ProductCellOptions, theme: ProductCellTheme?, screenOrigin: ScreenOrigin,
        compact: Boolean, composer: Composer, changed: Int,
    ) = callComposable(composer, changed) {
        // The four action slots get empty lambdas, so the card's quantity, wishlist and basket
        // taps do nothing from this entry point.
        verticalcell.VerticalProductCell(
            modifier ?: Modifier, state, ProductCardOrientation.VERTICAL, options, theme, screenOrigin, { _, _ -> }, {}, {}, {},
        )
    }
}
