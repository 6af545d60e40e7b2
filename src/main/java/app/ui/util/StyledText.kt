/*
 * Walks the string marker by marker: literal text before each marker goes in without a span, each
 * value goes in a span of its label theme's color, size and font, and any tail after the last
 * marker used gets the first theme's style.
 */
package app.ui.util

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import app.booking.FontProvider
import com.dorravex.model.theme.base.LabelTheme
import common.parseColorOrDefault
import java.util.Locale

/**
 * The string with each "%@" marker replaced by the next value, styled by that value's label theme
 * (moved out of ComposeUtils.kt).
 */
fun String.buildStyledText(
    values: Array<AnnotatedString>,
    labelThemeList: List<LabelTheme?>,
    typefaces: FontProvider,
): AnnotatedString {
    val builder = AnnotatedString.Builder()
    var start = 0
    // Values and themes are read by the same index, so labelThemeList needs at least as many
    // entries as values reached. For "Hi %@, %@ left" with two values the result is "Hi ", styled
    // value 0, ", ", styled value 1, then " left".
    for (index in values.indices) {
        val value = values[index]
        val theme = labelThemeList[index]
        val placeholder = indexOf("%@", start)
        // Once markers run out the remaining values are dropped; if values run out first, the
        // leftover markers stay in the tail as literal text.
        if (placeholder == -1) {
            break
        }
        if (placeholder > start) {
            // Literal text is only uppercased, with Locale.ROOT, when the next value's theme
            // capitalises; it gets no span.
            if (theme?.textStyle?.capitalise == true) {
                builder.append(substring(start, placeholder).uppercase(Locale.ROOT))
            } else {
                builder.append(substring(start, placeholder))
            }
        }
        if (theme != null) {
            val color = Color(parseColorOrDefault(-16777216, theme.textStyle.textColor))
            val fontSize = theme.textStyle.fontSize.sp
            val fontFamily = typefaces.fontForName(theme.textStyle.fontStyle)
            builder.withStyle(SpanStyle(color = color, fontSize = fontSize, fontFamily = fontFamily)) {
                if (theme.textStyle.capitalise) {
                    append(f1.g_2.d(value))
                } else {
                    append(value)
                }
            }
        } else {
            builder.append(value)
        }
        // Skips the two-character marker so the next search and the tail start after it.
        start = placeholder + 2
    }
    if (start < length) {
        // The tail is styled by the first theme, not by any value's; with a null first theme it
        // stays plain.
        val theme = labelThemeList[0]
        if (theme != null) {
            val color = Color(parseColorOrDefault(-16777216, theme.textStyle.textColor))
            val fontSize = theme.textStyle.fontSize.sp
            val fontFamily = typefaces.fontForName(theme.textStyle.fontStyle)
            builder.withStyle(SpanStyle(color = color, fontSize = fontSize, fontFamily = fontFamily)) {
                if (theme.textStyle.capitalise) {
                    append(substring(start).uppercase(Locale.ROOT))
                } else {
                    append(substring(start))
                }
            }
        } else {
            builder.append(substring(start))
        }
    }
    return builder.toAnnotatedString()
}
