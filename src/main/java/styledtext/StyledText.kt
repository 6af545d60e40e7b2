package styledtext

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import app.booking.FontProvider
import com.dorravex.model.theme.base.LabelTheme
import spans.spanStyle

private val placeholder = Regex("%(\\d+\\$)?s")

/**
 * The string with its placeholders (`%s` in turn, or `%1$s` by number) replaced by the styled [args], which keep
 * their own styles; the text around them takes the style of the first non-null theme of [labelThemes].
 */
fun String.toSpan(args: Array<AnnotatedString>, labelThemes: List<LabelTheme?>, typefaces: FontProvider): AnnotatedString {
    val outer = labelThemes.firstOrNull { it != null }?.spanStyle(typefaces)
    var next = 0
    return buildAnnotatedString {
        var last = 0
        for (match in placeholder.findAll(this@toSpan)) {
            appendOuter(this@toSpan.substring(last, match.range.first), outer)
            val index = match.groupValues[1].takeIf { it.isNotEmpty() }?.dropLast(1)?.toInt()?.minus(1) ?: next++
            args.getOrNull(index)?.let { append(it) }
            last = match.range.last + 1
        }
        appendOuter(this@toSpan.substring(last), outer)
    }
}

private fun AnnotatedString.Builder.appendOuter(text: String, style: androidx.compose.ui.text.SpanStyle?) {
    if (style == null) append(text) else withStyle(style) { append(text) }
}

private inline fun AnnotatedString.Builder.withStyle(style: androidx.compose.ui.text.SpanStyle, block: AnnotatedString.Builder.() -> Unit) {
    val index = pushStyle(style)
    try { block() } finally { pop(index) }
}
