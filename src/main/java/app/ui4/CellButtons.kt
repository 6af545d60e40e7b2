package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

/** The cells' quick-add button (basket.AddToBasketButton) under the names this package's callers use. */
@Composable
fun AddToBasketButton(modifier: Modifier = Modifier, state: ProductState, theme: ProductCellTheme?, onClick: (ProductState) -> Unit) =
    basket.AddToBasketButton(modifier, state, theme = theme, onAddToBasketClicked = onClick)

/** The cells' wishlist heart (wishlist.WishlistButton) under the names this package's callers use. */
@Composable
fun ProductWishlistButton(modifier: Modifier = Modifier, state: ProductState, theme: ProductCellTheme?, onClick: (ProductState) -> Unit) =
    wishlist.WishlistButton(modifier, state, theme = theme, onAddToWishlistClicked = onClick)
