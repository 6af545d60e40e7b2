package cells

import androidx.compose.runtime.Composable
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

/** The cell's wishlist heart (wishlist.WishlistButton), filled while [isInWishlist]; a tap hands the product on. */
@Composable
fun WishlistButton(state: ProductState, isInWishlist: Boolean, theme: ProductCellTheme?, onClick: (ProductState) -> Unit) =
    wishlist.WishlistButton(state = state, isWishlisted = isInWishlist, theme = theme, onAddToWishlistClicked = onClick)
