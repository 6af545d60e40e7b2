package app.product.basket

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

/** The cells' quick-add button (basket.AddToBasketButton, lowered) under the name cell6's content calls. */
object AddToBasketButton {
    @JvmStatic
    fun content(
        modifier: Modifier?, state: ProductState, size: Int, theme: ProductCellTheme?,
        onClick: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) = basket.AddToBasketButton(modifier, state, size, theme, onClick, composer, changed, defaults)
}
