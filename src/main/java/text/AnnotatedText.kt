package text

import androidx.compose.ui.text.TextRange

/** A selection range's reads in the static form the lowered code calls. */
object TextRanges {
    @JvmStatic
    fun isCollapsed(range: TextRange): Boolean = range.collapsed

    @JvmStatic
    fun length(range: TextRange): Int = range.length
}
