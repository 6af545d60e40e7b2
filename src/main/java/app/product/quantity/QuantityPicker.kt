/*
 * Draws a bordered row with a background, holding minus, the current quantity and plus texts for a
 * product whose basket quantity is known. Minus and plus report a quantity one lower or one higher
 * through onQuantityUpdated. Tapping the number runs a QuantityNumberClickAction instead. Styles
 * come from the cell theme when it has them and otherwise from ThemePresets.
 */
package app.product.quantity

import android.support.v4.media.session.b_2
import app.border.withBorder
import modifiers.themePadding as withPadding
import app.product.cell4.QuantityNumberClickAction
import app.theme.defaults.ThemePresets
import app.ui.support.TextBlock
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.plp.ProductCellTheme

@Composable
fun QuantityPicker(
    modifier: Modifier,
    state: ProductState,
    theme: ProductCellTheme?,
    onQuantityUpdated: (ProductState, Int) -> Unit,
) {
    // This cast is unchecked, so a basketQuantity other than ProductQuantityState.Known throws
    // ClassCastException. The picker must only be shown once the quantity is known. One snapshot
    // feeds the shown number and both step actions, so at 3 the steps send 2 or 4.
    val known = state.basketQuantity as ProductQuantityState.Known
    // When the cell theme or its quantityPicker is null, the preset picker theme supplies the
    // border, the background and the text fallbacks below.
    val quantityPickerTheme = theme?.quantityPicker ?: ThemePresets.quantityPickerTheme
    Row(
        modifier = b_2.o(
            modifier
                .wrapContentSize()
                .withBorder(quantityPickerTheme.borderStyle),
            quantityPickerTheme.backgroundColor,
            RectangleShape,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Padding is read from the cell theme only, never the preset, so a null theme gives no
        // padding. getModifier also drops any padding at 320 dpi and above.
        TextBlock(
            modifier = getModifier(theme?.quantityPicker?.minus?.padding),
            text = "-",
            theme = theme?.quantityPicker?.minus ?: quantityPickerTheme.minus,
            onClick = DecrementQuantityAction(onQuantityUpdated, state, known),
        )
        // Unlike the two buttons, padding here comes from quantityPickerTheme, so the preset's
        // padding applies when the cell theme has none. The tap action captures the Context
        // current at composition.
        TextBlock(
            modifier = getModifier(quantityPickerTheme
                .quantity?.padding)
                .clickable(
                    onClick = QuantityNumberClickAction(
                        theme,
                        LocalContext.current,
                        state,
                        5,
                    ),
                ),
            text = known.quantity.toString(),
            theme = theme?.quantityPicker?.quantity ?: quantityPickerTheme.quantity,
        )
        // Mirrors the minus button: padding comes only from the cell theme, and the text style
        // falls back to the preset plus style.
        TextBlock(
            modifier = getModifier(theme?.quantityPicker?.plus?.padding),
            text = "+",
            theme = theme?.quantityPicker?.plus ?: quantityPickerTheme.plus,
            onClick = IncrementQuantityAction(onQuantityUpdated, state, known),
        )
    }
}

// Themed padding is only applied on screens below 320 dpi.
@Composable
private inline fun getModifier(padding: Padding?): Modifier =
    if (LocalConfiguration.current.densityDpi >= 320) Modifier else Modifier.withPadding(padding)
