package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/**
 * Attributes of the options selector module: per option identifier how its values are drawn
 * (layout, also their order), the button and label themes per state, and whether sold-out values can
 * be chosen.
 */
@Serializable
data class VOptionsSelector(
    val layout: Map<String, OptionDisplayType>? = null,
    val alignment: SelectorAlignment? = null,
    val backgroundColor: ColorConfig? = null,
    val title: LabelTheme? = null,
    val padding: Int? = null,
    val cellSpacing: Int? = null,
    val button: LabelTheme? = null,
    val selectedButton: LabelTheme? = null,
    val outOfStockButton: LabelTheme? = null,
    val image: OptionsSelectorImageTheme? = null,
    val buttonBorderType: String? = null,
    val preOrderSelectedLabel: LabelTheme? = null,
    val preOrderUnSelectedLabel: LabelTheme? = null,
    val tagMetafield: String? = null,
    val selectOutOfStock: Boolean? = null,
    val autoSetDefaultVariation: Boolean? = null,
) : VLayoutItemAttributes() {
    /** How the values of the option with this identifier are drawn; null when the layout has none. */
    fun findOptionsSelectorType(optionIdentifier: String?): OptionDisplayType? = layout?.get(optionIdentifier)

    fun canSelectOutOfStock(): Boolean = selectOutOfStock == true
}
