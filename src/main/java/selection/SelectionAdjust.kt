// A text selection as TaskDispatcher's selection adjustment reads it (compose's own `Selection` is
// internal to foundation): its two anchors and whether the handles are crossed.
package selection

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.style.ResolvedTextDirection
import layout.SelectionState
import paragraph.Paragraph

/** One end of a selection: the text direction there, its offset and the selectable it lies in. */
data class Anchor(val direction: ResolvedTextDirection, val offset: Int, val selectableId: Long)

data class Selection(val start: Anchor, val end: Anchor, val handlesCrossed: Boolean = false)

/** Adjusts a dragged selection (to words, to at least one character, ...). */
fun interface Adjuster {
    fun adjust(selectionState: SelectionState): Selection
}

object Defaults {
    /** The word around an offset. */
    @JvmStatic
    val boundary: (Paragraph, Int) -> TextRange = { paragraph, offset -> paragraph.textLayoutResult.getWordBoundary(offset) }
}
