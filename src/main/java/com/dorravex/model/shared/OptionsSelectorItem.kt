package com.dorravex.model.shared

import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.OptionDisplayType

/**
 * One option of a product (e.g. "Size") as the options selector module shows it: its values with
 * their stock, how they are drawn, and for each value the variation whose look it takes (image or
 * swatch). optionIdentifier keys the module's layout order.
 */
data class OptionsSelectorItem(
    val optionName: String,
    val optionIdentifier: String?,
    val optionValues: List<OptionsSelectorItemValue>,
    val options: List<String> = optionValues.map { it.valueName },
    val optionDisplayType: OptionDisplayType = OptionDisplayType.Text,
    val optionDisplayDetails: Map<String, ProductVariationState> = emptyMap(),
    val selectedProductVariationState: ProductVariationState? = null,
    val unselectedProductVariationState: ProductVariationState? = null,
)
