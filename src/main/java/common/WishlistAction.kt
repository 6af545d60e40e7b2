package common

import androidx.compose.runtime.Composable
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import wishlist.WishlistButton

/** The cells' wishlist heart (wishlist.WishlistButton) for cells whose wishlist callback takes the product's id. */
@Composable
fun WishlistAction(theme: ProductCellTheme?, onAddToWishlistClicked: (String) -> Unit, product: ProductState) =
    WishlistButton(state = product, theme = theme, onAddToWishlistClicked = { onAddToWishlistClicked(it.productId) })
