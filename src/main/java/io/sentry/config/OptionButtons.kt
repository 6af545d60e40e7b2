package io.sentry.config

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.options.ModuleComposables
import com.dorravex.model.api.product.MetaFieldConfig
import com.dorravex.model.shared.BorderTypeKt
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.vlayout.OptionDisplayType
import com.dorravex.model.vlayout.VOptionsSelector

/** The options selector's option button in its lowered form, as the selector's row and list items call it. */
object OptionButtons {
    /**
     * One option value as a themed button: the selected theme wins over the out-of-stock one, else the plain
     * button theme (a default label theme when the selector has none); the swatch image and pre-order label
     * follow the same state; a tap hands the option's name to [onOptionClicked].
     */
    @JvmStatic
    fun optionButton(
        modifier: Modifier,
        attributes: VOptionsSelector,
        option: String,
        isSelected: Boolean,
        outOfStock: Boolean,
        optionDisplayType: OptionDisplayType,
        optionDisplayDetails: ProductVariationState,
        onOptionClicked: (String) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        composer.startReplaceGroup(-1188433305)
        val buttonTheme = when {
            isSelected -> attributes.selectedButton
            outOfStock -> attributes.outOfStockButton
            else -> attributes.button
        }
        val imageTheme = attributes.image
        ModuleComposables.VariationOption(
            modifier,
            option,
            buttonTheme ?: LabelTheme(),
            when {
                isSelected -> imageTheme?.selectedSwatchImage
                outOfStock -> imageTheme?.outOfStockSwatchImage
                else -> imageTheme?.unselectedSwatchImage
            },
            attributes.buttonBorderType?.let { BorderTypeKt.toBorderType(it) },
            outOfStock,
            optionDisplayDetails,
            if (isSelected) attributes.preOrderSelectedLabel else attributes.preOrderUnSelectedLabel,
            optionDisplayType,
            attributes.tagMetafield?.let { MetaFieldConfig(it) },
            null,
            null,
            { onOptionClicked(option) },
            composer,
            0,
            0,
        )
        composer.endReplaceGroup()
    }
}
