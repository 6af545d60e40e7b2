package app.ui.basket

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

/** The cells' quick-add button (basket.AddToBasketButton) under the names this package's callers use. */
@Composable
fun AddToBasketButton(modifier: Modifier = Modifier, productState: ProductState, size: Int = 32, theme: ProductCellTheme?, onClick: (ProductState) -> Unit) =
    basket.AddToBasketButton(modifier, productState, size, theme, onClick)
