/*
 * Draws a product's basket count as a bordered row of minus, count and plus texts, and exposes it
 * to callers that pass composer and flag arguments explicitly. ProductQuantityPicker takes the
 * picker theme from the cell theme or a preset. It wires minus and plus to actions that report a
 * new quantity through onQuantityUpdated, while the count gets a click action built from the
 * context. QuantityPicker resolves the default modifier and rekeys the callback by product id.
 */
package app.product.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.border.BorderModifiers
import app.padding.applyPadding
import app.product.cell4.QuantityNumberClickAction
import app.product.quantity.DecrementQuantityAction as QuantityMinusAction
import app.product.quantity.IncrementQuantityAction as QuantityPlusAction
import app.theme.defaults.ThemePresets
import app.ui.support.TextBlock
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import io.sentry.config.a_2
import androidx.compose.runtime.Composer
import runtime.callComposable

@Composable
fun ProductQuantityPicker(
    modifier: Modifier = Modifier,
    state: ProductState,
    theme: ProductCellTheme?,
    onQuantityUpdated: (ProductState, Int) -> Unit
) {
    // Requires a Known basket quantity; any other state fails this cast with ClassCastException
    // before anything is drawn.
    val quantityState = state.basketQuantity as ProductQuantityState.Known

    // finalTheme is non-null: it is the cell's own picker theme when set, else the preset.
    val finalTheme = theme?.quantityPicker ?: ThemePresets.quantityPickerTheme

    val modifierWithBorder = BorderModifiers.withBorder(modifier, finalTheme.borderStyle)

    val context = LocalContext.current

    Row(
        modifier = modifierWithBorder,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Button padding comes from the caller's theme only, not from finalTheme, unlike the count
        // below.
        TextBlock(
            modifier = applyPadding(
                modifier = Modifier,
                padding = theme?.quantityPicker?.minus?.padding
            ),
            text = "-",
            theme = theme?.quantityPicker?.minus ?: finalTheme.minus,
            onClick = QuantityMinusAction(
                onQuantityUpdated = onQuantityUpdated,
                state = state,
                known = quantityState
            )
        )

        TextBlock(
            modifier = a_2.M(
                applyPadding(
                    modifier = Modifier,
                    padding = finalTheme.quantity?.padding
                ),
                QuantityNumberClickAction(
                    theme,
                    context,
                    state,
                    variant = 1
                )
            ),
            text = quantityState.quantity.toString(),
            theme = theme?.quantityPicker?.quantity ?: finalTheme.quantity
        )

        TextBlock(
            modifier = applyPadding(modifier = Modifier, padding = theme?.quantityPicker?.plus?.padding),
            text = "+",
            theme = theme?.quantityPicker?.plus ?: finalTheme.plus,
            onClick = QuantityPlusAction(
                onQuantityUpdated = onQuantityUpdated,
                state = state,
                known = quantityState
            )

        )
    }
}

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
        // This unchecked cast is not verified here; a callback with other parameter types fails
        // only when it is first called.
        val onUpdated = onQuantityUpdated as (String, Int) -> Unit
        // Bit 0 of defaults or a null modifier selects the plain Modifier; with defaults 1 and
        // modifier m it still uses Modifier, while defaults 0 uses m.
        ProductQuantityPicker(if (defaults and 1 != 0 || modifier == null) Modifier else modifier, state, theme) { product, quantity ->
            onUpdated(product.id, quantity)
        }
    }
}
