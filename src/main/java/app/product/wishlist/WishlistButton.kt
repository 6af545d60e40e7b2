/*
 * Forwards the cells' wishlist heart call, argument for argument, to wishlist.WishlistButton.
 */
package app.product.wishlist

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

/** The cells' wishlist heart (wishlist.WishlistButton, lowered) under the name cell6's content calls. */
object WishlistButton {
    @JvmStatic
    fun content(
        modifier: Modifier?, state: ProductState, isWishlisted: Boolean, size: Int, theme: ProductCellTheme?,
        onClick: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) = wishlist.WishlistButton(modifier, state, isWishlisted, size, theme, onClick, composer, changed, defaults)
}
