package wishlist

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

/** The cell's wishlist heart under the name that the merged cell lambdas call: the lowered WishlistButton. */
object WishlistToggle {
    @JvmStatic
    fun Content(
        modifier: Modifier?, state: ProductState, isWishlisted: Boolean, size: Int, theme: ProductCellTheme?,
        onClick: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) = WishlistButton(modifier, state, isWishlisted, size, theme, onClick, composer, changed, defaults)
}
