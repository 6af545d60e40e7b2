@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package f1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.PlatformSpanStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

// Compose text's defaults and full constructors in the form the hub app.ui.support2.UiHelpers' resolveTextStyleDefaults
// calls them (colours packed as Long, value classes as Int; compose keeps the foreground style's type internal, so it
// travels as Any).

/** The default foreground: [a] makes it from the default (black) text colour. */
object B_2 {
    @JvmField val a: () -> Any = { TextForegroundStyle.from(Color.Black) }
}

/** Span defaults: [a] the font size, [b] the letter spacing, [c] the background (transparent, packed). */
object C_2 {
    val a: TextUnit = 14.sp
    val b: TextUnit = 0.sp
    @JvmField val c: Long = Color.Transparent.value.toLong()
}

/** Paragraph defaults: [a] the line height (unspecified). */
object s {
    val a: TextUnit = TextUnit.Unspecified
}

/** SpanStyle with every field, the foreground style first and the background packed. */
fun A_2(
    a: Any, b: TextUnit, c: FontWeight?, d: FontStyle?, e: FontSynthesis?, f: FontFamily?, g: String?, h: TextUnit,
    i: BaselineShift?, j: TextGeometricTransform?, k: LocaleList?, l: Long, m: TextDecoration?, n: Shadow?,
    o: PlatformSpanStyle?, p: DrawStyle?
): SpanStyle = SpanStyle(a as TextForegroundStyle, b, c, d, e, f, g, h, i, j, k, Color(l.toULong()), m, n, o, p)

/** ParagraphStyle with every field, its alignment, direction, line break and hyphens as their Int values. */
fun r_2(
    a: Int, b: Int, c: TextUnit, d: TextIndent?, e: PlatformParagraphStyle?, f: LineHeightStyle?, g: Int, h: Int,
    i: TextMotion?
): ParagraphStyle = ParagraphStyle(TextAlign(a), TextDirection(b), c, d, e, f, LineBreak(g), Hyphens(h), i)

/** TextStyle from its span, paragraph and platform parts. */
fun J_2(a: SpanStyle, b: ParagraphStyle, c: PlatformTextStyle?): TextStyle = TextStyle(a, b, c)
