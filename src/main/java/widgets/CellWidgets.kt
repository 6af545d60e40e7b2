package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.plp.ProductCellTheme
import modifiers.themePadding
import runtime.callComposable

/** A product cell's small parts, in the lowered form the cell calls them. */
object CellWidgets {
    /** The theme's padding on [modifier] (none for a null padding). */
    @JvmStatic
    fun withPadding(modifier: Modifier, padding: Padding?): Modifier = modifier.themePadding(padding)

    /** The cell's wishlist heart ([size] dp); a tap hands the product to [onClick]. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun WishlistButton(
        modifier: Modifier?, state: ProductState, filled: Boolean, size: Int, theme: ProductCellTheme?,
        onClick: kotlin.jvm.functions.Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer, changed) {
        wishlist.WishlistButton(
            modifier ?: Modifier, state, size = size, theme = theme,
            onAddToWishlistClicked = { (onClick as (ProductState) -> Any?)(it) },
        )
    }
}
