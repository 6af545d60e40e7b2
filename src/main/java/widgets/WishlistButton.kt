package widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

/** The wishlist heart (wishlist.WishlistButton) in the form the cell actions row calls it, with its tap as onClick. */
@Composable
fun WishlistButton(
    modifier: Modifier = Modifier,
    state: ProductState,
    isWishlisted: Boolean,
    theme: ProductCellTheme?,
    onClick: (ProductState) -> Unit,
) = wishlist.WishlistButton(modifier, state, isWishlisted, theme = theme, onAddToWishlistClicked = onClick)
