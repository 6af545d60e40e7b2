/*
 * Supplies a default error label theme: centred regular text, white at size 14, on a red
 * background, with empty padding and border and no text of its own.
 */
package app.theme.defaults

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle

/**
 * copy replaces the base style's size 24 and black colour with 14 and white; every other argument
 * of the base style carries over unchanged.
 */
val errorLabelTheme = LabelTheme(
    text = null,
    textAlignment = LabelAlignment.Center,
    textStyle = TextStyle(fontStyle = "regular", fontSize = 24, textColor = "#000000", false, null, 1f, null, null).copy(
        fontSize = 14,
        textColor = "#FFFFFF",
    ),
    padding = Padding.empty,
    borderStyle = BorderStyle.empty,
    backgroundColor = "#FF0000",
)
