/*
 * Renders a row of three tappable text cells for a product whose basket quantity is known: a minus
 * sign, the current quantity and a plus sign. Each click handler is a small callable object built
 * from the product state at composition time. The plus handler passes quantity + 1 to
 * onQuantityUpdated, and tapping the number opens a quantity dialog instead of changing the count.
 */
package app.product.cell2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.border.BorderModifiers
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import app.theme.defaults.ThemePresets
import app.ui.support.TextBlock

@Composable
fun QuantityPicker(
    modifier: Modifier,
    state: ProductState,
    theme: ProductCellTheme?,
    onQuantityUpdated: (ProductState, Int) -> Unit,
) {
    // Precondition: callers must only render this when basketQuantity is Known, because any other
    // state makes this cast throw.
    val known = state.basketQuantity as ProductQuantityState.Known
    // Falls back to the preset picker theme when either theme or its quantityPicker is null.
    val picker = theme?.quantityPicker ?: ThemePresets.quantityPickerTheme

    Row(
        modifier = BorderModifiers.withBorder(modifier, picker.borderStyle),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TextBlock(
            modifier = Modifier,
            text = "-",
            theme = theme?.quantityPicker?.minus ?: picker.minus,
            onClick = QuantityDecrementAction(onQuantityUpdated, state, known),
        )
        TextBlock(
            text = known.quantity.toString(),
            theme = theme?.quantityPicker?.quantity ?: picker.quantity,
            // Tapping the current quantity opens the quantity dialog
            modifier = Modifier.clickable(
                onClick = QuantityDialogLauncher(
                    context = LocalContext.current,
                    state = state,
                ),
            ),
        )
        TextBlock(
            modifier = Modifier,
            text = "+",
            theme = theme?.quantityPicker?.plus ?: picker.plus,
            onClick = QuantityIncrementAction(onQuantityUpdated, state, known),
        )
    }
}
