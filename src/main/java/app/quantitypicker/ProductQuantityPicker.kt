/*
 * Draws a bordered row with a minus label, the current quantity and a plus label for a product
 * whose basket quantity is known. The minus and plus labels get action objects built from the same
 * state and callback. They report the new count to the caller and do not change any state here.
 */
package app.quantitypicker

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import app.ui.support.LabelText
import app.theme.defaults.ThemePresets
import app.product.cell4.ProductCellAction
import app.product.cell4.ProductCellModal
import app.border.BorderModifiers
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

@Composable
internal fun ProductQuantityPicker(
    modifier: Modifier,
    state: ProductState,
    theme: ProductCellTheme?,
    onQuantityUpdated: (ProductState, Int) -> Unit
) {
    // The basket quantity must be Known. Any other state makes this cast throw ClassCastException.
    val quantityState = state.basketQuantity as ProductQuantityState.Known

    // The cell theme's picker settings win; the preset picker theme is used only when the cell
    // theme or its quantityPicker is null.
    val quantityPickerTheme =
        theme?.quantityPicker ?: ThemePresets.quantityPicker

    // The modifier, the picker background colour and RectangleShape go through b_2.o. Its result
    // is then wrapped with the picker theme's border style.
    Row(
        modifier = BorderModifiers.withBorder(
            android.support.v4.media.session.b_2.o(
                modifier,
                quantityPickerTheme.backgroundColor,
                RectangleShape
            ),
            quantityPickerTheme.borderStyle
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        LabelText(
            text = "-",
            theme = quantityPickerTheme.minus,
            onClick = DecrementQuantityAction(
                onQuantityUpdated,
                state,
                quantityState
            )
        )

        // The Context is read here during composition so that the lambda below can pass it to
        // trigger.
        val context = LocalContext.current

        LabelText(
            modifier = io.sentry.config.a_2.M(Modifier) {
                // Only the cell theme's conditionalText is checked, never the preset. With no cell
                // theme set, this lambda does nothing.
                if (theme?.quantityPicker?.quantity?.conditionalText != null) {
                    ProductCellAction.OpenModal(
                        ProductCellModal.ProductConditionalDialog(state.product)
                    ).trigger(context)
                }
            },
            text = quantityState.quantity.toString(),
            theme = quantityPickerTheme.quantity,
        )

        LabelText(
            text = "+",
            theme = quantityPickerTheme.plus,
            onClick = IncrementQuantityAction(
                onQuantityUpdated,
                state,
                quantityState
            )
        )
    }
}
