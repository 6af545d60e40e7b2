/*
 * Draws one option of a product's option selector as a themed button by handing T_2.f a button
 * theme, swatch image, border, pre-order label and tap handler. Each of these is picked from the
 * selector's attributes by the option's selected and out-of-stock flags.
 */
package io.sentry.config

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.BorderTypeKt
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.vlayout.OptionDisplayType
import com.dorravex.model.vlayout.VOptionsSelector
import n6.T_2
import n6.f

@Composable
fun OptionButton(
    modifier: Modifier,
    attributes: VOptionsSelector,
    option: String,
    isSelected: Boolean,
    outOfStock: Boolean,
    optionDisplayType: OptionDisplayType,
    optionDisplayDetails: ProductVariationState?,
    onOptionClicked: (String) -> Unit,
) {
    // Selected wins over out of stock. A missing theme falls back to a default LabelTheme.
    val buttonTheme = when {
        isSelected -> attributes.selectedButton
        outOfStock -> attributes.outOfStockButton
        else -> attributes.button
    }
    val imageTheme = attributes.image
    T_2.f(
        modifier,
        option,
        buttonTheme ?: LabelTheme(),
        when {
            // The swatch follows the button theme's precedence, so an option that is both selected
            // and out of stock shows the selected swatch; a null image theme gives a null swatch.
            isSelected -> imageTheme?.selectedSwatchImage
            outOfStock -> imageTheme?.outOfStockSwatchImage
            else -> imageTheme?.unselectedSwatchImage
        },
        attributes.buttonBorderType?.let {
            // A missing border type stays null instead of being converted.
            BorderTypeKt.toBorderType(it)
        },
        outOfStock,
        optionDisplayDetails,
        when {
            // Stock plays no part here: only selection chooses between the two pre-order labels.
            isSelected -> attributes.preOrderSelectedLabel
            else -> attributes.preOrderUnSelectedLabel
        },
        optionDisplayType,
        attributes.tagMetafield,
        null,
        null,
        {
            // The lambda captures this option's string, so one shared callback learns which option
            // was tapped.
            onOptionClicked(option)
        }
    )
}
