package basket

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import k0.Lowered
import locals.LocalResourceProvider

/**
 * A product cell's quick-add icon ([size] dp; the theme's quick-add override image wins over the
 * bundled one). A tap passes the product on.
 */
@Composable
fun AddToBasketButton(
    modifier: Modifier = Modifier,
    state: ProductState,
    size: Int = 32,
    theme: ProductCellTheme?,
    onAddToBasketClicked: (ProductState) -> Unit,
) {
    val painter = LocalResourceProvider.current.backgroundStyle(theme ?: ProductCellTheme())
    if (painter != null) {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = modifier.size(size.dp).clickable { onAddToBasketClicked(state) },
        )
    }
}

private val addToBasketButton = Lowered("basket.AddToBasketButtonKt", "AddToBasketButton")

/** AddToBasketButton as the lowered files call it: with the composer and the change and default flags. */
@JvmName("AddToBasketButtonLowered")
fun AddToBasketButton(
    modifier: Modifier?, state: ProductState, size: Int, theme: ProductCellTheme?, onClick: Function1<*, *>,
    composer: Composer, changed: Int, defaults: Int
) {
    addToBasketButton(modifier, state, size, theme, onClick, composer, changed, defaults)
}
