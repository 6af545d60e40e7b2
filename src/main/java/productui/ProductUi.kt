package productui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.plp.ProductCellTheme
import modifiers.themePadding
import product.cell2.ProductCellActionData

/** The cell's wishlist heart (wishlist.WishlistButton, [size] dp); a tap hands the product on as the cell's action data. */
@Composable
fun WishlistButton(
    modifier: Modifier,
    state: ProductState,
    size: Int,
    theme: ProductCellTheme?,
    onClick: (ProductCellActionData) -> Unit,
) = wishlist.WishlistButton(modifier, state, size = size, theme = theme, onAddToWishlistClicked = { onClick(ProductCellActionData(it)) })

/** The theme's padding in dp (none for a null padding). */
fun Modifier.paddingModifier(padding: Padding?): Modifier = themePadding(padding)
