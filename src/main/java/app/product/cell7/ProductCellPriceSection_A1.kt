package app.product.cell7

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import runtime.callComposable

/** This package's price row (ProductCellPriceSection.kt), lowered (flags first). */
object ProductCellPriceSection {
    fun PriceRow(changed: Int, composer: Composer, modifier: Modifier, state: ProductState, theme: ProductCellTheme?) =
        callComposable(composer, changed) { app.product.cell7.PriceRow(modifier, state, theme) }
}
