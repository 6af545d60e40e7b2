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

/** A text style in the product note's form: its colour named fontColor, every field given in order. */
fun TextStyle(
    fontStyle: String,
    fontSize: Int,
    fontColor: String,
    capitalise: Boolean,
    textDecoration: VennTextDecoration?,
    opacity: Float?,
    textKerning: Float?,
    placeholderColor: String?,
): TextStyle = TextStyle(
    fontStyle = fontStyle,
    fontSize = fontSize,
    textColor = fontColor,
    capitalise = capitalise,
    textDecoration = textDecoration,
    opacity = opacity,
    textKerning = textKerning,
    placeholderColor = placeholderColor,
)

/** A border in the product note's form: its width, colour and corner radius. */
fun BorderStyle(borderWidth: Int, borderColor: String, borderRadius: Int): BorderStyle =
    BorderStyle(cornerRadius = borderRadius, color = borderColor, width = borderWidth)

/** A label theme in the product note's form: its alignment named alignment, its border named border. */
fun LabelTheme(
    text: String?,
    alignment: LabelAlignment,
    textStyle: TextStyle,
    margin: Padding?,
    border: BorderStyle?,
    backgroundColor: String?,
    size: FixedSize?,
): LabelTheme = LabelTheme(
    text = text,
    textStyle = textStyle,
    textAlignment = alignment,
    margin = margin,
    borderStyle = border,
    backgroundColor = backgroundColor,
    size = size,
)
