package helpers

import selection.Anchor
import selection.Selection
import androidx.compose.ui.text.TextRange
import layout.SelectionState
import paragraph.Paragraph

/** The anchor steps of a selection drag. */
object AddToBasketButton {
    /** A selection whose ends are widened to the [boundary] around each handle's offset. */
    @JvmStatic
    fun adjustToBoundary(state: SelectionState, boundary: (Paragraph, Int) -> TextRange): Selection {
        val info = state.layoutInfo as Paragraph
        val crossed = state.crossStatus() == 1
        val startRange = boundary(info, info.startOffset)
        val endRange = boundary(info, info.endOffset)
        val start = if (crossed) startRange.end else startRange.start
        val end = if (crossed) endRange.start else endRange.end
        return Selection(info.anchorForOffset(start), info.anchorForOffset(end), crossed)
    }

    /** The anchor under the dragged handle; [previous] when the handle stays on its offset. */
    @JvmStatic
    fun resolveAnchor(state: SelectionState, paragraph: Paragraph, previous: Anchor): Anchor {
        val offset = if (state.isStartHandleDragging) paragraph.startOffset else paragraph.endOffset
        return if (offset == previous.offset) previous else paragraph.anchorForOffset(offset)
    }

    /** [anchor] moved to [offset] of [info]'s text. */
    @JvmStatic
    fun moveAnchor(anchor: Anchor, info: Paragraph, offset: Int): Anchor =
        anchor.copy(direction = info.textLayoutResult.getBidiRunDirection(offset), offset = offset)
}
