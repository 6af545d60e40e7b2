package spans

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import app.booking.FontProvider
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.VennTextDecoration
import common.parseColorOrDefault
import java.util.Locale

/** The span style of a label theme: its colour (with opacity), size, decoration and the typeface of its font style. */
fun LabelTheme.spanStyle(typefaces: FontProvider): SpanStyle {
    val style = textStyle
    return SpanStyle(
        color = Color(parseColorOrDefault(-16777216, style.textColor ?: "#000000")).copy(alpha = style.opacity ?: 1f),
        fontSize = style.fontSize.sp,
        fontFamily = typefaces.typefaceForName(style.fontStyle.lowercase(Locale.ROOT))?.let { FontFamily(it) },
        textDecoration = when (style.textDecoration) {
            VennTextDecoration.Underline -> TextDecoration.Underline
            VennTextDecoration.Strikethrough -> TextDecoration.LineThrough
            else -> null
        },
    )
}

/** [value] as one span in the style of [labelTheme]. */
fun buildLabelSpan(value: String, labelTheme: LabelTheme, typefaces: FontProvider): AnnotatedString =
    AnnotatedString(value, labelTheme.spanStyle(typefaces))

/** The string with its placeholders (`%s`, `%1$s`, ...) filled by [args], as one span in the style of [labelTheme]. */
fun String.toSpan(args: Array<String>, labelTheme: LabelTheme, typefaces: FontProvider): AnnotatedString =
    buildLabelSpan(String.format(this, *args), labelTheme, typefaces)
