package app.product.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import runtime.callComposable

/**
 * This package's [ProductQuantityPicker] (ProductQuantityPickerKt.kt) in the lowered form cell6's content
 * calls it; that cell's quantity callback takes the product's id and the new quantity.
 */
object ProductQuantityPickerKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun QuantityPicker(
        modifier: Modifier?, state: ProductState, theme: ProductCellTheme?, onQuantityUpdated: Function2<*, *, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer, changed) {
        val onUpdated = onQuantityUpdated as (String, Int) -> Unit
        ProductQuantityPicker(if (defaults and 1 != 0 || modifier == null) Modifier else modifier, state, theme) { product, quantity ->
            onUpdated(product.id, quantity)
        }
    }
}
