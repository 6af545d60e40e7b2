package io.sentry.config

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.OptionDisplayType
import com.dorravex.model.vlayout.VOptionsSelector
import runtime.callComposable

/** The options selector's option button in its lowered form, as the selector's row and list items call it. */
object OptionButtons {
    /** Runs the source-form [OptionButton] with the lowered caller's composer. */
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
    ) = callComposable(composer, changed or 1) {
        OptionButton(modifier, attributes, option, isSelected, outOfStock, optionDisplayType, optionDisplayDetails, onOptionClicked)
    }
}
