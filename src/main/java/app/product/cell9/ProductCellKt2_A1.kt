package app.product.cell9

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import runtime.callComposable

/** This package's price and details composables (ProductCellKt2.kt), lowered. */
object ProductCellKt2 {
    fun productPrice(state: ProductState, theme: ProductCellTheme?, composer: Composer, changed: Int) =
        callComposable(composer, changed) { app.product.cell9.productPrice(state, theme) }

    fun productDetails(changed: Int, composer: Composer, modifier: Modifier, state: ProductState, theme: ProductCellTheme?) =
        callComposable(composer, changed) { app.product.cell9.productDetails(modifier, state, theme) }
}
