package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/** The variation buttons of the quick-add tray: normal, selected and out of stock; each unset one falls back to the selector's style. */
@Serializable
data class QuickAddVariationTheme(
    val button: LabelTheme? = null,
    val selectedButton: LabelTheme? = null,
    val outOfStockButton: LabelTheme? = null,
)
