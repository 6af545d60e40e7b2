@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.bridge

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Colors
import androidx.compose.material.LocalColors
import androidx.compose.material.LocalContentColor
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextGranularity
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.Dp
import k0.k

// AppUtils' reads of compose text, geometry and material pieces (its handwriting-gesture ranges, input-method text,
// bidi boundaries, visible bounds and surfaces), under the names its merged lines use.

/** A drawable by resource id, through AppCompat (vector and tinted drawables included). */
fun a.a_2.Q(context: Context, id: Int): Drawable? = AppCompatResources.getDrawable(context, id)

/** The margin a handwriting gesture may stray above or below a line, or beside the text. */
fun ViewConfiguration.g(): Float = handwritingGestureLineMargin

/** The paragraphs' line at a vertical position, a line's top and bottom, and their width. */
fun MultiParagraph.c(y: Float): Int = getLineForVerticalPosition(y)

fun MultiParagraph.d(line: Int): Float = getLineTop(line)

fun MultiParagraph.b(line: Int): Float = getLineBottom(line)

val MultiParagraph.d: Float get() = width

/** The text range (packed) that a rectangle covers, by character (0) or word (1), as the strategy includes it. */
fun MultiParagraph.f(rect: Rect, granularity: Int, strategy: TextInclusionStrategy): Long =
    pack(getRangeForRect(rect, if (granularity == 1) TextGranularity.Word else TextGranularity.Character, strategy))

/** A text field's layout result and its layout coordinates (both null before its first layout). */
internal fun androidx.compose.foundation.text.LegacyTextFieldState.d() = layoutResult

internal fun androidx.compose.foundation.text.LegacyTextFieldState.c(): LayoutCoordinates? = layoutCoordinates

/** The laid-out text a layout proxy holds, and that text's paragraphs. */
internal val androidx.compose.foundation.text.TextLayoutResultProxy.a: TextLayoutResult get() = value

val TextLayoutResult.b: MultiParagraph get() = multiParagraph

/** A layout's line of an offset, a line's start and end, and the bidi run's and paragraph's direction at an offset. */
fun TextLayoutResult.g(offset: Int): Int = getLineForOffset(offset)

fun TextLayoutResult.j(line: Int): Int = getLineStart(line)

fun TextLayoutResult.f(line: Int, visibleEnd: Boolean): Int = getLineEnd(line, visibleEnd)

fun TextLayoutResult.a(offset: Int): ResolvedTextDirection = getBidiRunDirection(offset)

fun TextLayoutResult.k(offset: Int): ResolvedTextDirection = getParagraphDirection(offset)

/** A rectangle moved by an offset (packed). */
fun Rect.h(offset: Long): Rect = translate(Offset(offset))

/** A screen position (packed) in these coordinates, and a window position (packed) in them. */
fun LayoutCoordinates.t(offset: Long): Long = screenToLocal(Offset(offset)).packedValue

fun LayoutCoordinates.o(offset: Long): Long = windowToLocal(Offset(offset)).packedValue

/** The bounds of a layout in its window, clipped by its parents. */
fun U0.Z_2.f(coordinates: LayoutCoordinates): Rect = coordinates.boundsInWindow()

private fun pack(range: TextRange): Long = (range.start.toLong() shl 32) or (range.end.toLong() and 0xffffffffL)

private fun unpack(range: Long) = TextRange((range shr 32).toInt(), (range and 0xffffffffL).toInt())

/** The empty range at 0 (packed), whether a packed range is collapsed, and its smaller and larger end. */
val f1.I_2.b: Long get() = pack(TextRange.Zero)

fun f1.I_2.b(range: Long): Boolean = unpack(range).collapsed

fun f1.I_2.e(range: Long): Int = unpack(range).min

fun f1.I_2.d(range: Long): Int = unpack(range).max

/** A text field value's text and its selection (packed); a text's characters. */
val TextFieldValue.a: AnnotatedString get() = annotatedString

val TextFieldValue.b: Long get() = pack(selection)

val AnnotatedString.a: String get() = text

/** A border's width (dp) and brush. */
val BorderStroke.a: Float get() = width.value

val BorderStroke.b: Brush get() = brush

/** The theme's surface colour (packed), and whether the theme is light. */
fun Colors.i(): Long = surface.value.toLong()

fun Colors.j(): Boolean = isLight

/** Whether two packed colours are the same colour. */
fun Color.Companion.c(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

/**
 * The content colour for a background (packed): the theme's matching "on" colour, or the current content colour
 * where the background is none of the theme's.
 */
fun b0.U_2.b(background: Long, composer: Composer): Long {
    val color = composer.k(LocalColors).contentColorFor(Color(background.toULong()))
    return (if (color.isSpecified) color else composer.k(LocalContentColor)).value.toLong()
}

/** A shadow of an elevation (dp) in a shape; it clips only where the mask leaves clip to its default (bit 4). */
fun O7.c_2_.P(modifier: Modifier, elevation: Float, shape: Shape, mask: Int): Modifier =
    modifier.shadow(Dp(elevation), shape, clip = (mask and 4) != 0 && elevation > 0f)
