package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/** [ProductCellActions] with the theme before the options, as app.product.cell.ProductCellContentLambda calls it. */
@Composable
fun ProductCellActions(
    modifier: Modifier,
    state: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
) = ProductCellActions(modifier, state, options, theme, onAddToWishlistClicked, onAddToBasketClicked)
