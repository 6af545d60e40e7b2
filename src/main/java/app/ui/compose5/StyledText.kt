/*
 * Builds a styled string by filling each "%@" placeholder in the receiver, in order, with the
 * matching entry of values. Each value is styled by the LabelTheme at the same index. Text after
 * the last filled placeholder is copied as it stands.
 */
package app.ui.compose5

import android.graphics.Color as AndroidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import app.ui.fragments.FilterState as TypefaceProvider
import app.ui.support.parseColor
import com.dorravex.model.theme.base.LabelTheme

// Moved out of the ComposeScreensKt hub: a text's "%@" placeholders filled with values, each in its label's style.
fun String.appendStyledText(
    values: Array<String>,
    labelThemeList: List<LabelTheme?>,
    typefaces: TypefaceProvider,
): AnnotatedString {
    val builder = AnnotatedString.Builder()
    var lastAppendedIndex = 0
    for (index in values.indices) {
        val value = values[index]
        // labelThemeList needs an entry for every value the loop reaches; a null entry leaves that
        // value unstyled.
        val argTheme = labelThemeList[index]
        // When no placeholder is left, the loop stops and the remaining values are dropped.
        val placeholderIndex = indexOf("%@", lastAppendedIndex)
        if (placeholderIndex == -1) break
        val placeholderEnd = placeholderIndex + 2
        if (placeholderIndex > lastAppendedIndex) {
            // The literal text before a placeholder follows the capitalise flag of the value that
            // comes after it.
            if (argTheme?.textStyle?.capitalise == true) {
                builder.append(substring(lastAppendedIndex, placeholderIndex).uppercase())
            } else {
                builder.append(substring(lastAppendedIndex, placeholderIndex))
            }
        }

        if (argTheme != null) {
            // The value goes in its own span with the theme's colour, its size in sp and its font
            // looked up by name.
            builder.withStyle(
                style = SpanStyle(
                    color = Color(parseColor(AndroidColor.BLACK, argTheme.textStyle.textColor)),
                    fontSize = argTheme.textStyle.fontSize.sp,
                    fontFamily = typefaces.fontForName(argTheme.textStyle.fontStyle)
                )
            ) {
                if (argTheme.textStyle.capitalise) {
                    append(value.uppercase())
                } else {
                    append(value)
                }
            }
        } else {
            builder.append(value)
        }
        // For "Buy %@ now" with values ["2"], the placeholder is at 4, so "Buy " and "2" are
        // appended and the index moves to 6. The tail step then adds " now".
        lastAppendedIndex = placeholderEnd
    }
    if (lastAppendedIndex < length) {
        builder.append(substring(lastAppendedIndex))
    }
    return builder.toAnnotatedString()
}
