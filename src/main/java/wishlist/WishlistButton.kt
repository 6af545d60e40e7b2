package wishlist

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.wishlist.WishListIconButton
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import k0.Lowered

/**
 * A product cell's wishlist heart ([size] dp), filled when [isWishlisted] (by default: whether the
 * product is in the wishlist); app.wishlist.WishListIconButton draws it.
 */
@Composable
fun WishlistButton(
    modifier: Modifier = Modifier,
    state: ProductState,
    isWishlisted: Boolean = state.isInWishlist,
    size: Int = 32,
    theme: ProductCellTheme?,
    onAddToWishlistClicked: (ProductState) -> Unit,
) {
    WishListIconButton(modifier.size(size.dp), state, isWishlisted, theme, onAddToWishlistClicked)
}

private val wishlistButton = Lowered("wishlist.WishlistButtonKt", "WishlistButton")

/** WishlistButton as the lowered files call it: with the composer and the change and default flags. */
@JvmName("WishlistButtonLowered")
fun WishlistButton(
    modifier: Modifier?, state: ProductState, isWishlisted: Boolean, size: Int, theme: ProductCellTheme?,
    onClick: Function1<*, *>, composer: Composer, changed: Int, defaults: Int
) {
    wishlistButton(modifier, state, isWishlisted, size, theme, onClick, composer, changed, defaults)
}
