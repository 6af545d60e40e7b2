package app.ui.compose5

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import app.ui.fragments.FilterState as TypefaceProvider
import app.ui.support.TextBlock
import app.ui.support.parseColor
import com.dorravex.model.theme.base.LabelTheme

/**
 * [text]'s "%@" placeholders filled with styled [values], each in its label's style (as
 * appendStyledText does for plain values); text after the last placeholder is kept.
 */
fun formatAnnotated(
    text: String,
    values: Array<AnnotatedString>,
    labelThemeList: List<LabelTheme?>,
    typefaces: TypefaceProvider,
): AnnotatedString {
    val builder = AnnotatedString.Builder()
    var lastAppendedIndex = 0
    for (index in values.indices) {
        val placeholderIndex = text.indexOf("%@", lastAppendedIndex)
        if (placeholderIndex == -1) break
        builder.append(text.substring(lastAppendedIndex, placeholderIndex))
        val argTheme = labelThemeList.getOrNull(index)
        if (argTheme != null) {
            builder.withStyle(
                SpanStyle(
                    color = Color(parseColor(AndroidColor.BLACK, argTheme.textStyle.textColor)),
                    fontSize = argTheme.textStyle.fontSize.sp,
                    fontFamily = typefaces.fontForName(argTheme.textStyle.fontStyle),
                )
            ) { append(values[index]) }
        } else {
            builder.append(values[index])
        }
        lastAppendedIndex = placeholderIndex + 2
    }
    if (lastAppendedIndex < text.length) builder.append(text.substring(lastAppendedIndex))
    return builder.toAnnotatedString()
}

/** A styled text in the label frame of [theme]; [selectable] lets the user select and copy it. */
@Composable
fun ThemedAnnotatedText(text: AnnotatedString, theme: LabelTheme?, selectable: Boolean) {
    if (selectable) {
        SelectionContainer { TextBlock(text = text, theme = theme) }
    } else {
        TextBlock(text = text, theme = theme)
    }
}
