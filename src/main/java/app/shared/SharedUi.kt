/*
 * Lets lowered-form callers, which pass a composer and changed flags, draw a product list's
 * vertical cell: callComposable runs the source-form cell under that composer and flags, and the
 * cell's layout choices are fixed here.
 */
package app.shared

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import runtime.callComposable

/** Shared product cells in lowered form. */
object SharedUi {
    /** A vertical product cell of a product list (verticalcell.VerticalProductCell), with composer and flags. */
    @JvmStatic
    fun VerticalProductCell(
        modifier: Modifier,
        state: ProductState,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        onAddToWishlistClicked: (ProductState) -> Unit,
        onSubscribeToRestockNotification: (ProductState) -> Unit,
        onAddToBasketClicked: (ProductState) -> Unit,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer, changed) {
        // Orientation is always VERTICAL and origin always PLP, and the two-argument callback in
        // between does nothing; the three ProductState callbacks pass through unchanged.
        verticalcell.VerticalProductCell(
            modifier, state, ProductCardOrientation.VERTICAL, options, theme, ScreenOrigin.PLP, { _, _ -> },
            onAddToWishlistClicked, onSubscribeToRestockNotification, onAddToBasketClicked,
        )
    }
}
