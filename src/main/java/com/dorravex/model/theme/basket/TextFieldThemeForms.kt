package com.dorravex.model.theme.basket

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle

/**
 * A text field's normal (enabled) state in the product note's form: its background, text style, padding and border,
 * held as the label theme that [TextFieldTheme.enabled] is.
 */
fun TextFieldTheme(backgroundColor: String?, normalTextStyle: TextStyle, padding: Padding, border: BorderStyle): LabelTheme =
    LabelTheme(textStyle = normalTextStyle, padding = padding, borderStyle = border, backgroundColor = backgroundColor)

/** A text field theme from its normal state: the field's text style and border are that state's. */
fun TextFieldTheme(normal: LabelTheme): TextFieldTheme =
    TextFieldTheme(textStyle = normal.textStyle, borderStyle = normal.borderStyle, enabled = normal)
