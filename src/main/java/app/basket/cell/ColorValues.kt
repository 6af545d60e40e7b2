package app.basket.cell

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import runtime.callComposable
import wishlist.WishlistButton

/** The cell's wishlist heart (wishlist.WishlistButton) in the lowered form the cells call; bit 3 of defaults leaves its size at 32. */
object ColorValues {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ColorValue(
        modifier: Modifier, state: ProductState, isWishlisted: Boolean, size: Int, theme: ProductCellTheme?,
        onAddToWishlistClicked: Function1<Any?, Unit>, composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer, changed) {
        WishlistButton(
            modifier, state, isWishlisted, if ((defaults and 8) != 0) 32 else size, theme,
            onAddToWishlistClicked as (ProductState) -> Unit,
        )
    }
}
