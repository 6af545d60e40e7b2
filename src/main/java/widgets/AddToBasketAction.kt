package widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import basket.AddToBasketButton
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

/** The cells' quick-add icon (basket.AddToBasketButton) for cells whose basket callback takes the product's id. */
@Composable
fun AddToBasketAction(state: ProductState, theme: ProductCellTheme?, onAddToBasketClicked: (String) -> Unit) =
    AddToBasketButton(state = state, theme = theme, onAddToBasketClicked = { onAddToBasketClicked(it.productId) })

/** The modifier through block when condition holds, else through otherwise (or as it is); the lambdas take the modifier. */
fun Modifier.conditional(condition: Boolean, otherwise: ((Modifier) -> Modifier)?, block: (Modifier) -> Modifier): Modifier =
    if (condition) block(this) else otherwise?.invoke(this) ?: this
