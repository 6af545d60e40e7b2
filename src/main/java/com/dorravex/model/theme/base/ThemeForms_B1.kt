package com.dorravex.model.theme.base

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
