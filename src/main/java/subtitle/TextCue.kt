// A player's subtitle cue in the bundled form the chat plugin's player hands between threads: its text
// (with its spans), alignment, bitmap and placement.
package subtitle

import android.graphics.Bitmap
import android.text.Layout

class TextCue(
    val text: CharSequence?,
    val alignment: Layout.Alignment?,
    val multiRowAlignment: Layout.Alignment?,
    val bitmap: Bitmap?,
    val line: Float,
    val lineType: Int,
    val lineAnchor: Int,
    val position: Float,
    val positionAnchor: Int,
    val textSizeType: Int,
    val textSize: Float,
    val size: Float,
    val bitmapHeight: Float,
    val windowColorSet: Boolean,
    val windowColor: Int,
    val verticalType: Int,
    val shearDegrees: Float,
) {
    companion object {
        const val KEY_TEXT = "0"
        const val KEY_ALIGNMENT = "1"
        const val KEY_MULTI_ROW_ALIGNMENT = "2"
        const val KEY_BITMAP = "3"
        const val KEY_LINE = "4"
        const val KEY_LINE_TYPE = "5"
        const val KEY_LINE_ANCHOR = "6"
        const val KEY_POSITION = "7"
        const val KEY_POSITION_ANCHOR = "8"
        const val KEY_SIZE = "9"
        const val KEY_BITMAP_HEIGHT = "a"
        const val KEY_WINDOW_COLOR_SET = "b"
        const val KEY_WINDOW_COLOR = "c"
        const val KEY_TEXT_SIZE_TYPE = "d"
        const val KEY_TEXT_SIZE = "e"
        const val KEY_VERTICAL_TYPE = "f"
        const val KEY_SHEAR_DEGREES = "g"
        const val KEY_SPANS = "h"
        const val KEY_BITMAP_DATA = "i"
    }
}

/** The keys of one bundled span of a cue's text. */
object SpanKeys {
    const val START = "0"
    const val END = "1"
    const val FLAGS = "2"
    const val TYPE = "3"
    const val PARAMS = "4"
}

/** A ruby (annotation) text over the spanned text, above or below it. */
class LabeledSpan(val text: String?, val position: Int) {
    companion object {
        const val KEY_TEXT = "0"
        const val KEY_POSITION = "1"
    }
}

/** Emphasis marks on the spanned text: their shape, fill and position. */
class MarkSpan(val markShape: Int, val markFill: Int, val position: Int) {
    companion object {
        const val KEY_SHAPE = "0"
        const val KEY_FILL = "1"
        const val KEY_POSITION = "2"
    }
}

/** Spanned text set horizontally inside vertical text. */
class MarkerSpan
