package app.ui.productcell

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import app.ui.support.LabelText
import com.dorravex.android.R
import com.dorravex.model.api.product.SellingPlan
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme
import java.math.BigDecimal
import java.math.RoundingMode
import pricing.PriceFormatter
import runtime.callComposable

/* The names ProductOptionsContent (the product cell and the one-time and subscription options) calls. */

/** The unselected check circle's colour (grey) and the selected one's without a theme (black). */
val Color.Companion.c: Long get() = Gray.value.toLong()
val Color.Companion.g: Long get() = Black.value.toLong()

/** A state's value, read through its Java getter name. */
fun <T> State<T>.getValue(): T = value

@Suppress("UNCHECKED_CAST")
fun MutableState<*>.setValue(value: Any?) {
    (this as MutableState<Any?>).value = value
}

/** The one-time option's price text (the formatter's formatPrice). */
fun PriceFormatter.a(decimal: BigDecimal?, currencyCode: String?): String = formatPrice(decimal, currencyCode)

/** The check mark drawn in a selected option's circle. */
@Suppress("UnusedReceiverParameter")
fun O0.c_2.B(): ImageVector = Icons.Filled.Check

/** The thin divider with the separator theme's whole-dp width. */
fun Z5.b_2.d(modifier: Modifier?, color: Long, thickness: Int, startIndent: Float, composer: Composer, changed: Int, defaults: Int) =
    d(modifier, color, thickness.toFloat(), startIndent, composer, changed, defaults)

/** A subscription price as ComposeHelpers formats it, by the app config and the adjustment's currency. */
@Suppress("UnusedReceiverParameter")
fun y.a_2.B(decimal: BigDecimal, vennConfig: pricing.VennConfig, currencyCode: String?): String =
    app.ui4.PriceFormatting.formatPrice(decimal, vennConfig, currencyCode)

/** The whole percent that [price] saves on [compareAt] ("0" when it saves nothing). */
@Suppress("UnusedReceiverParameter")
fun P5.i_2.y(price: BigDecimal, compareAt: BigDecimal): String {
    if (compareAt.signum() <= 0 || price >= compareAt) return "0"
    return compareAt.subtract(price).multiply(BigDecimal(100)).divide(compareAt, 0, RoundingMode.HALF_UP).toPlainString()
}

/** The cell's stock line (lowered, flags first): out of stock, else nothing. */
@Suppress("UnusedReceiverParameter")
fun j4.K_2.h(changed: Int, composer: Composer, modifier: Modifier, state: ProductState, theme: ProductCellTheme?) =
    callComposable(composer, changed) {
        if (state.isOutOfStock) LabelText(modifier = modifier, text = stringResource(R.string.out_of_stock), theme = theme?.storeStock)
    }

/**
 * The one-time option's quantity dropdown (lowered): the chosen quantity (1 to 10) over a menu of them; a pick
 * sets [quantity] and hands the new quantity to [onQuantityChange]. The background's dropdown theme wins.
 */
@Suppress("UnusedReceiverParameter", "UNUSED_PARAMETER", "UNCHECKED_CAST")
fun O5.c_2.r(
    state: ProductState, variant: ProductVariationState, theme: SubscriptionSelectorTheme, quantity: MutableIntState,
    dropdownTheme: LabelTheme?, onQuantityChange: Function1<*, *>, composer: Composer, changed: Int,
) = callComposable(composer, changed) {
    OptionDropdown((1..10).toList(), quantity.intValue, dropdownTheme ?: theme.quantityDropdown, { it.toString() }) {
        quantity.intValue = it
        (onQuantityChange as (Int) -> Unit)(it)
    }
}

/**
 * The subscription option's plan dropdown (lowered): the variant's chosen selling plan (else its first) over a
 * menu of its plans; a pick hands the plan to [onPlanChange]. The background's dropdown theme wins.
 */
@Suppress("UnusedReceiverParameter", "UNUSED_PARAMETER", "UNCHECKED_CAST")
fun O5.c_2.q(
    state: ProductState?, variant: ProductVariationState, theme: SubscriptionSelectorTheme, dropdownTheme: LabelTheme?,
    onPlanChange: Function1<*, *>, composer: Composer, changed: Int,
) = callComposable(composer, changed) {
    val selected = variant.selectedSellingPlan ?: variant.sellingPlans.firstOrNull()
    OptionDropdown(variant.sellingPlans, selected, dropdownTheme ?: theme.dropdown, { it?.name.orEmpty() }) {
        (onPlanChange as (SellingPlan) -> Unit)(it)
    }
}

@androidx.compose.runtime.Composable
private fun <T> OptionDropdown(values: List<T>, selected: T?, theme: LabelTheme?, label: (T?) -> String, onPick: (T) -> Unit) {
    var expanded by remember { mutableStateOf(false) }
    Box {
        LabelText(modifier = Modifier.clickable { expanded = true }, text = label(selected), theme = theme)
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            values.forEach { value ->
                DropdownMenuItem(onClick = {
                    expanded = false
                    onPick(value)
                }) { LabelText(text = label(value), theme = theme) }
            }
        }
    }
}
