package paragraph

import selection.Anchor
import androidx.compose.ui.text.TextLayoutResult

/**
 * One selectable text as a selection drag sees it: its id, the raw offsets under the start and end
 * handles, and its laid-out text.
 */
class Paragraph(
    val selectableId: Long,
    val startOffset: Int,
    val endOffset: Int,
    val textLayoutResult: TextLayoutResult,
) {
    /** The selection anchor at [offset], with the text direction there. */
    fun anchorForOffset(offset: Int): Anchor =
        Anchor(textLayoutResult.getBidiRunDirection(offset), offset, selectableId)
}
