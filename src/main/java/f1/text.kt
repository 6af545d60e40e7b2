@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package f1

import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

/** Whether bit [bit] of a default mask is set (the argument at that position is left at its default). */
private fun Int.omits(bit: Int): Boolean = (this and (1 shl bit)) != 0

private fun color(value: Long) = E0.u_2(value)

/**
 * TextStyle(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration,
 * textAlign, lineHeight) with colours and text units packed. Each argument sits at its position in
 * TextStyle's full parameter list, and a bit of defaults set at that position (0, 1, 2, 3, 5, 7, 12,
 * 15, 17) leaves it at TextStyle's default.
 */
fun J_2(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontFamily: FontFamily?,
    letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Int, lineHeight: Long, defaults: Int
): TextStyle = TextStyle(
    color = if (defaults.omits(0)) androidx.compose.ui.graphics.Color.Unspecified else color(color),
    fontSize = if (defaults.omits(1)) TextUnit.Unspecified else TextUnit(fontSize),
    fontWeight = if (defaults.omits(2)) null else fontWeight,
    fontStyle = if (defaults.omits(3)) null else fontStyle,
    fontFamily = if (defaults.omits(5)) null else fontFamily,
    letterSpacing = if (defaults.omits(7)) TextUnit.Unspecified else TextUnit(letterSpacing),
    textDecoration = if (defaults.omits(12)) null else textDecoration,
    textAlign = if (defaults.omits(15)) TextAlign.Unspecified else TextAlign(textAlign),
    lineHeight = if (defaults.omits(17)) TextUnit.Unspecified else TextUnit(lineHeight),
)

/**
 * SpanStyle with its first fourteen parameters in order, colours and text units packed; a bit of
 * defaults set at a parameter's position leaves it at SpanStyle's default.
 */
fun A_2(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Long,
    textDecoration: TextDecoration?, shadow: Shadow?, defaults: Int
): SpanStyle = SpanStyle(
    color = if (defaults.omits(0)) androidx.compose.ui.graphics.Color.Unspecified else color(color),
    fontSize = if (defaults.omits(1)) TextUnit.Unspecified else TextUnit(fontSize),
    fontWeight = if (defaults.omits(2)) null else fontWeight,
    fontStyle = if (defaults.omits(3)) null else fontStyle,
    fontSynthesis = if (defaults.omits(4)) null else fontSynthesis,
    fontFamily = if (defaults.omits(5)) null else fontFamily,
    fontFeatureSettings = if (defaults.omits(6)) null else fontFeatureSettings,
    letterSpacing = if (defaults.omits(7)) TextUnit.Unspecified else TextUnit(letterSpacing),
    baselineShift = if (defaults.omits(8)) null else baselineShift,
    textGeometricTransform = if (defaults.omits(9)) null else textGeometricTransform,
    localeList = if (defaults.omits(10)) null else localeList,
    background = if (defaults.omits(11)) androidx.compose.ui.graphics.Color.Unspecified else color(background),
    textDecoration = if (defaults.omits(12)) null else textDecoration,
    shadow = if (defaults.omits(13)) null else shadow,
)

/** A string annotation [item] tagged [tag] over start until end. */
fun b_2(tag: String, start: Int, end: Int, item: String): AnnotatedString.Range<String> =
    AnnotatedString.Range(item, start, end, tag)

/** append(text). */
fun AnnotatedString.Builder.c(text: String) = append(text)

/** The builder's text, to append to. */
val AnnotatedString.Builder.a: Appendable get() = this

/** addStyle(style, start, end). */
fun AnnotatedString.Builder.a(style: SpanStyle, start: Int, end: Int) = addStyle(style, start, end)

/** The builder's annotations, to add string annotations to. */
val AnnotatedString.Builder.d: Annotations get() = Annotations(this)

/** toAnnotatedString(). */
fun AnnotatedString.Builder.h(): AnnotatedString = toAnnotatedString()

/** A builder's string annotations. */
class Annotations(private val builder: AnnotatedString.Builder) {
    fun add(range: AnnotatedString.Range<String>): Boolean {
        builder.addStringAnnotation(range.tag, range.item, range.start, range.end)
        return true
    }
}

/** TextLayoutResult.hasVisualOverflow. */
fun TextLayoutResult.d(): Boolean = hasVisualOverflow
