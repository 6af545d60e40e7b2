package app.ui.cell

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.plp.ProductCellTheme
import modifiers.themePadding

/** The cells' padding and wishlist heart under the names the list-style cells call them by. */
object RttConfig {
    fun withPadding(modifier: Modifier, padding: Padding?): Modifier = modifier.themePadding(padding)

    @Composable
    fun WishlistButton(modifier: Modifier = Modifier, state: ProductState, size: Int, theme: ProductCellTheme?, onClick: (ProductState) -> Unit) =
        wishlist.WishlistButton(modifier, state, size = size, theme = theme, onAddToWishlistClicked = onClick)
}
