package com.dorravex.model.theme.basket

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle
import kotlinx.serialization.Serializable

/**
 * The look of a text field: text style, border, placeholder and the enabled and disabled states.
 */
@Serializable
data class TextFieldTheme(
    val textStyle: TextStyle? = null,
    val borderStyle: BorderStyle? = null,
    val placeholder: LabelTheme? = null,
    val enabled: LabelTheme? = null,
    val disabled: LabelTheme? = null,
)
