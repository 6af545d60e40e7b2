/*
 * Draws a minus, quantity, plus stepper for a product already in the basket. Each button hands the
 * state and the current quantity shifted by one to onQuantityUpdated. The picker holds no count of
 * its own, so the number shown changes only when the caller supplies a new state. The theme falls
 * back to ThemePresets when the cell theme has no quantityPicker.
 */
package app.product.cell7

import app.ui.support.TextBlock
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import app.theme.defaults.ThemePresets
import app.border.withBorder as border
import app.product.cell4.QuantityNumberClickAction
import io.sentry.config.a_2
import android.support.v4.media.session.b_2

@Composable
fun QuantityPicker(
    modifier: Modifier,
    state: ProductState,
    theme: ProductCellTheme?,
    onQuantityUpdated: (ProductState, Int) -> Unit,
) {
    // The cast throws ClassCastException unless the state is ProductQuantityState.Known, so
    // callers may show this picker only for known quantities.
    val basketQuantity = state.basketQuantity as ProductQuantityState.Known
    val quantityPickerTheme = theme?.quantityPicker
        ?: ThemePresets.quantityPickerTheme

    val context = LocalContext.current
    // With quantity 1, minus passes 0 and plus passes 2; any limit is left to the callback.
    val onMinus: () -> Unit = { onQuantityUpdated(state, basketQuantity.quantity - 1) }
    val onPlus: () -> Unit = { onQuantityUpdated(state, basketQuantity.quantity + 1) }
    // Built from the theme, context and state, then attached to the quantity text's modifier.
    val onQuantity = QuantityNumberClickAction(theme, context, state, 0)
    Row(
        modifier = b_2.o(
            androidx.compose.foundation.layout.a_2.f(Modifier, 1)
                .border(quantityPickerTheme.borderStyle),
            quantityPickerTheme.backgroundColor,
            RectangleShape
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TextBlock(text = "-", theme = quantityPickerTheme.minus, onClick = onMinus)
        // The middle text shows the Known quantity as a decimal string on the quantity theme's own
        // background.
        TextBlock(
            modifier = a_2.M(
                b_2.o(
                    androidx.compose.foundation.layout.c_2.b(Modifier, 1f),
                    quantityPickerTheme.quantity?.backgroundColor,
                    RectangleShape
                ),
                onQuantity
            ),
            text = basketQuantity.quantity.toString(),
            theme = quantityPickerTheme.quantity,
        )
        TextBlock(text = "+", theme = quantityPickerTheme.plus, onClick = onPlus)
    }
}
