package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/**
 * The quantity picker of the product page's call-to-action bar.
 */
@Serializable
data class QuantityPickerTheme(
    val backgroundColor: String? = null,
    val borderStyle: BorderStyle? = null,
    val minus: LabelTheme? = null,
    val quantity: LabelTheme? = null,
    val plus: LabelTheme? = null,
)
