package app.product.card

import androidx.compose.foundation.clickable
import androidx.compose.material.Card
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.prefs.ScreenOrigin
import app.ui.productcell2.renderProductCell
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import runtime.callComposable

/** A product card: the vertical cell on a card raised by the theme's elevation; a tap on it hands the product to [onSelect], its actions to [onAction]. */
fun ProductCellCard(
    state: ProductState, theme: ProductCellTheme, options: ProductCellOptions, onSelect: Function1<*, *>,
    onAction: Function1<*, *>, composer: Composer, changed: Int,
) = callComposable(composer, changed) {
    @Suppress("UNCHECKED_CAST")
    val action = onAction as (ProductState) -> Unit
    Card(elevation = (theme.elevation ?: 0f).dp) {
        @Suppress("UNCHECKED_CAST")
        renderProductCell(Modifier.clickable { (onSelect as (Any?) -> Any?).invoke(state) }, state, options, theme, ScreenOrigin.PLP, action, action, action)
    }
}
