package app.basket

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

/** The cells' quick-add button (basket.AddToBasketButton) under the names app.product.cell6's cells use. */
@Composable
fun AddToBasketButton(
    modifier: Modifier = Modifier,
    state: ProductState,
    size: Dp = 32.dp,
    theme: ProductCellTheme?,
    onAddToBasket: (ProductState) -> Unit,
) = app.ui.basket.AddToBasketButton(modifier, state, size.value.toInt(), theme, onAddToBasket)
