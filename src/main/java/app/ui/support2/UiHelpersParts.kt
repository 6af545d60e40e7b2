/*
 * Exposes members of Compose text styles, media3's ParsableBitArray, Guava's IntMath and
 * MutableIntState under short extension names, each body a one-line delegate to the member it
 * wraps. A TextStyle splits into its SpanStyle, ParagraphStyle and platform style, and those yield
 * their fields. Value classes such as alignment, direction, hyphens, line break and background are
 * unwrapped to raw Int, Long or Float values. The companion getters supply fixed default values,
 * and the three companion functions compare raw Ints. The file-level suppression lets these bodies
 * reach members that are not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.support2

import androidx.compose.runtime.MutableIntState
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
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit
import androidx.media3.common.util.ParsableBitArray
import com.google.common.math.IntMath

// The members the hub UiHelpers reads under their obfuscated names, as extensions of the real types.

// A text style's parts, and each field of its span and paragraph style in declaration order.
val TextStyle.a: SpanStyle get() = toSpanStyle()
val TextStyle.b: ParagraphStyle get() = toParagraphStyle()
val TextStyle.c: PlatformTextStyle? get() = platformStyle
/**
 * Typed Any, so a caller gets textForegroundStyle without its declared type; anything beyond
 * identity or equality needs a cast.
 */
val SpanStyle.a: Any get() = textForegroundStyle
val SpanStyle.b: TextUnit get() = fontSize
val SpanStyle.c: FontWeight? get() = fontWeight
val SpanStyle.d: FontStyle? get() = fontStyle
val SpanStyle.e: FontSynthesis? get() = fontSynthesis
val SpanStyle.f: FontFamily? get() = fontFamily
val SpanStyle.g: String? get() = fontFeatureSettings
val SpanStyle.h: TextUnit get() = letterSpacing
val SpanStyle.i: BaselineShift? get() = baselineShift
val SpanStyle.j: TextGeometricTransform? get() = textGeometricTransform
val SpanStyle.k: LocaleList? get() = localeList
/**
 * Color.value is a packed ULong; toLong keeps all 64 bits, so a value with the top bit set comes
 * out negative rather than clamped.
 */
val SpanStyle.l_2: Long get() = background.value.toLong()
val SpanStyle.m_2: TextDecoration? get() = textDecoration
val SpanStyle.n: Shadow? get() = shadow
val SpanStyle.o: PlatformSpanStyle? get() = platformStyle
val SpanStyle.p: DrawStyle? get() = drawStyle
/**
 * The raw Int of the alignment is meant to be compared through TextAlign.Companion.a below; the
 * direction and hyphens values work the same way.
 */
val ParagraphStyle.a: Int get() = textAlign.value
val ParagraphStyle.b: Int get() = textDirection.value
val ParagraphStyle.c: TextUnit get() = lineHeight
val ParagraphStyle.d: TextIndent? get() = textIndent
val ParagraphStyle.e: PlatformParagraphStyle? get() = platformStyle
val ParagraphStyle.f: LineHeightStyle? get() = lineHeightStyle
/**
 * The line break's mask, matched against LineBreak.Companion.b, which is Simple's mask.
 */
val ParagraphStyle.g: Int get() = lineBreak.mask
val ParagraphStyle.h: Int get() = hyphens.value
val ParagraphStyle.i: TextMotion? get() = textMotion
val FontStyle.a: Int get() = value
val FontSynthesis.a: Int get() = value
val BaselineShift.a: Float get() = multiplier

// The defaults the style resolution falls back to.
val FontWeight.Companion.h: FontWeight get() = Normal
val FontFamily.Companion.a: FontFamily get() = Default
val TextGeometricTransform.Companion.c: TextGeometricTransform get() = None
val TextIndent.Companion.c: TextIndent get() = None
val TextMotion.Companion.c: TextMotion get() = Static
val TextDecoration.Companion.b: TextDecoration get() = None
val Shadow.Companion.d: Shadow get() = None
val LineBreak.Companion.b: Int get() = Simple.mask
/**
 * Plain Int equality; the receiver plays no part, so the three functions behave identically.
 */
fun TextAlign.Companion.a(first: Int, second: Int): Boolean = first == second
fun TextDirection.Companion.a(first: Int, second: Int): Boolean = first == second
fun Hyphens.Companion.a(first: Int, second: Int): Boolean = first == second

// media3's bit reader: bits left, read n bits, skip n bits, read one bit, skip one bit.
fun ParsableBitArray.b(): Int = bitsLeft()
/**
 * Each read or skip moves the position forward, so b() falls by the number of bits consumed.
 */
fun ParsableBitArray.i(numBits: Int): Int = readBits(numBits)
fun ParsableBitArray.t(numBits: Int) = skipBits(numBits)
fun ParsableBitArray.h(): Boolean = readBit()
fun ParsableBitArray.s() = skipBit()

/** The sum of [a] and [b], failing on an Int overflow. */
fun O5.c_2.y(a: Int, b: Int): Int = IntMath.checkedAdd(a, b)

// An int state's write and read.
fun MutableIntState.g(value: Int) {
    // A write to intValue is a snapshot state write, so composition that read it through f() is
    // invalidated.
    intValue = value
}
fun MutableIntState.f(): Int = intValue
