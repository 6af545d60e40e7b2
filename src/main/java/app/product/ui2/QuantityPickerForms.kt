package app.product.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import runtime.callComposable

/**
 * ProductQuantityPicker in the lowered form that the restart lambda QuantityPickerContent calls. A set
 * bit 0 of [defaults] leaves [modifier] at its default.
 */
fun ProductQuantityPicker(
    modifier: Modifier?,
    state: ProductState,
    theme: ProductCellTheme?,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) = callComposable(composer!!, changed) {
    ProductQuantityPicker(if (defaults and 1 != 0 || modifier == null) Modifier else modifier, state, theme, onQuantityUpdated)
}
