package app.ui.productcell3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.basket.AddToBasketButton
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

/** The cell's add-to-basket button (AddToBasketButton, [size] dp) in the lowered form the cell5 image box calls. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ProductCellContent.addToBasket(
    modifier: Modifier?, state: ProductState, size: Int, theme: ProductCellTheme?, onClick: Any?,
    composer: Composer, changed: Int, defaults: Int,
) {
    val button: @Composable () -> Unit = { AddToBasketButton(modifier ?: Modifier, state, size, theme, onClick as (ProductState) -> Unit) }
    (button as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
