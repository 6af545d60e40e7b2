package app.quantity

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.product.quantity.QuantityPicker
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import runtime.callComposable

/**
 * The plain quantity picker (minus, quantity, plus) in the lowered form that the restart lambda
 * app.product.ui2.QuantityPickerContent calls: app.product.quantity.QuantityPicker. A set bit 0 of
 * [defaults] leaves [modifier] at its default.
 */
@Suppress("UNUSED_PARAMETER")
fun ProductQuantityPickerBasic(
    modifier: Modifier?,
    state: ProductState,
    theme: ProductCellTheme?,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) = callComposable(composer!!, changed) {
    QuantityPicker(if (defaults and 1 != 0 || modifier == null) Modifier else modifier, state, theme, onQuantityUpdated)
}
