package cellcomposables

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import runtime.callComposable

/** A cell's price section (lowered): the price column of the compact cell (app.product.cell9). */
object ProductCellComposables {
    fun PriceSection(state: ProductState, theme: ProductCellTheme?, composer: Composer, changed: Int) =
        callComposable(composer, changed) { app.product.cell9.productPrice(state, theme) }
}
