package com.dorravex.model.theme.base

/** A text style in the horizontal cell's form (product.cell): font type, size and colour, underlined or not. */
fun TextStyle(fontType: String, fontSize: Int, fontColor: String, isUnderlined: Boolean = false): TextStyle =
    TextStyle(
        fontStyle = fontType,
        fontSize = fontSize,
        textColor = fontColor,
        textDecoration = if (isUnderlined) VennTextDecoration.Underline else null,
    )

/** A label theme in the horizontal cell's form: its alignment named alignment. */
fun LabelTheme(
    text: String? = null,
    alignment: LabelAlignment,
    textStyle: TextStyle,
    padding: Padding? = null,
    borderStyle: BorderStyle? = null,
): LabelTheme = LabelTheme(text = text, textStyle = textStyle, textAlignment = alignment, padding = padding, borderStyle = borderStyle)

/** A border in the horizontal cell's form: its colour and width. */
fun BorderStyle(borderColor: String, borderSize: Int): BorderStyle = BorderStyle(color = borderColor, width = borderSize)
