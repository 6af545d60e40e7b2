@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package textfield

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.computeSizeForDefaultText
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/** A text field's drag gesture: the text's drag observer it reports to. */
internal class DragObserverGesture(@JvmField val observer: TextDragObserver)

/**
 * The minimum size of a text field (the size of one line of default text in its style), with what it was computed
 * for: kept until one of those changes.
 */
class MinSizeState {
    var layoutDirection: LayoutDirection? = null
    var density: Density? = null
    var fontFamilyResolver: FontFamily.Resolver? = null
    var style: TextStyle? = null
    var typeface: Any? = null
    var minSize: IntSize = IntSize.Zero
}

/** The size of one line of default text. */
object DefaultTextSize {
    @JvmStatic
    fun compute(style: TextStyle, density: Density, fontFamilyResolver: FontFamily.Resolver): IntSize =
        computeSizeForDefaultText(style, density, fontFamilyResolver)
}
