/*
 * Draws a text through a Compose Text inside a Box, with the modifier chain and text style built
 * from a LabelTheme. TextBlock builds the box from the theme's margin, click handler, border,
 * background, size, padding and alignment. displayText applies the theme's letter case, and
 * textStyle maps its font fields to a TextStyle. ThemedText is TextBlock without a click.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.border.withBorder
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextCase
import com.dorravex.model.theme.base.VennTextDecoration
import common.parseColorOrDefault
import java.util.Locale
import modifiers.themePadding

/** A text drawn as its label theme says: case, font, colour, alignment, padding, border and background. */
@Composable
fun ThemedText(modifier: Modifier, text: String, theme: LabelTheme?) =
    TextBlock(modifier, text, theme, null, true)

/**
 * The label box of ThemedText, clickable when onClick is given and enabled. A theme with isHidden
 * set draws nothing; a null theme draws the text in the default style.
 */
@Composable
fun TextBlock(modifier: Modifier, text: String, theme: LabelTheme?, onClick: (() -> Unit)?, enabled: Boolean) {
    // A hidden theme returns before any layout, so the label takes no space at all.
    if (theme?.isHidden == true) return
    // Order matters: the margin is applied first, so it lies outside the clickable area, the
    // border and the background.
    var boxModifier = modifier.themePadding(theme?.margin)
    if (onClick != null) boxModifier = boxModifier.clickable(enabled = enabled, onClick = onClick)
    boxModifier = boxModifier.withBorder(theme?.borderStyle)
    // The fallback int is used when the colour string cannot be parsed; the background is clipped
    // to the border's corner radius, 0 when there is no border.
    if (theme?.backgroundColor != null) {
        boxModifier = boxModifier.background(
            Color(parseColorOrDefault(-16777216, theme.backgroundColor)),
            RoundedCornerShape((theme.borderStyle?.cornerRadius ?: 0).dp)
        )
    }
    // Width and height are fixed in dp only when the theme gives them; otherwise the box wraps its
    // text.
    theme?.size?.width?.let { boxModifier = boxModifier.width(it.dp) }
    theme?.size?.height?.let { boxModifier = boxModifier.height(it.dp) }
    // End and Right both align to the end side; any other value, or no theme, aligns to the start.
    val alignment = when (theme?.textAlignment) {
        LabelAlignment.Center -> Alignment.Center
        LabelAlignment.End, LabelAlignment.Right -> Alignment.CenterEnd
        else -> Alignment.CenterStart
    }
    // Padding comes after the border and background, so it enlarges the coloured area around the
    // text.
    Box(boxModifier.themePadding(theme?.padding), contentAlignment = alignment) {
        Text(
            text = displayText(text, theme),
            style = textStyle(theme),
            maxLines = theme?.maxLine ?: Int.MAX_VALUE
        )
    }
}

/** The text in the theme's case; with no case set, upper case only when capitalise is set. */
private fun displayText(text: String, theme: LabelTheme?): String {
    // With no text style, the text is shown as given.
    val style = theme?.textStyle ?: return text
    return when (style.textCase) {
        TextCase.UpperCase -> text.uppercase(Locale.getDefault())
        TextCase.LowerCase -> text.lowercase(Locale.ROOT)
        // Only the first character changes: "hello world" becomes "Hello world".
        TextCase.Title -> text.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        // capitalise counts only when no case is set.
        null -> if (style.capitalise) text.uppercase(Locale.getDefault()) else text
    }
}

/**
 * With no text style the default TextStyle applies, so the theme's alignment then sets only the
 * box, not the lines of text.
 */
private fun textStyle(theme: LabelTheme?): TextStyle {
    val style = theme?.textStyle ?: return TextStyle.Default
    // Weight is found by substring in the lowercased style name, with semibold tested before bold
    // because "semibold" contains "bold": "SemiBold-Italic" gives SemiBold and Italic.
    val fontStyle = style.fontStyle.lowercase(Locale.ROOT)
    // A missing textColor falls back to "#000000"; opacity replaces the colour's alpha, and a
    // missing one gives 1, while a missing kerning gives 0 sp.
    return TextStyle(
        color = Color(parseColorOrDefault(-16777216, style.textColor ?: "#000000")).copy(alpha = style.opacity ?: 1f),
        fontSize = style.fontSize.sp,
        fontWeight = when {
            "semibold" in fontStyle -> FontWeight.SemiBold
            "bold" in fontStyle -> FontWeight.Bold
            "medium" in fontStyle -> FontWeight.Medium
            "light" in fontStyle -> FontWeight.Light
            else -> FontWeight.Normal
        },
        fontStyle = if ("italic" in fontStyle) FontStyle.Italic else FontStyle.Normal,
        letterSpacing = (style.textKerning ?: 0f).sp,
        textDecoration = when (style.textDecoration) {
            // Any other decoration, or none, draws no line.
            VennTextDecoration.Underline -> TextDecoration.Underline
            VennTextDecoration.Strikethrough -> TextDecoration.LineThrough
            else -> null
        },
        textAlign = when (theme.textAlignment) {
            // Mirrors the box's alignment, so the lines of a multi-line text align inside the box
            // the same way the box aligns them.
            LabelAlignment.Center -> TextAlign.Center
            LabelAlignment.End, LabelAlignment.Right -> TextAlign.End
            else -> TextAlign.Start
        }
    )
}
