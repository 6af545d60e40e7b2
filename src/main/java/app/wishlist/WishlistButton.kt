package app.wishlist

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

/** The cells' wishlist heart (wishlist.WishlistButton) under the names app.product.cell6's cells use. */
@Composable
fun WishlistButton(
    modifier: Modifier = Modifier,
    productState: ProductState,
    theme: ProductCellTheme?,
    onClick: (ProductState) -> Unit,
) = wishlist.WishlistButton(modifier, productState, theme = theme, onAddToWishlistClicked = onClick)
