package layout

import selection.Selection

/**
 * A selection drag's state: the selectable under it ([layoutInfo], a `paragraph.Paragraph`), how
 * its handles stand (1 crossed, 2 not crossed, 3 collapsed), the selection before the drag and
 * which handle moves.
 */
class SelectionState(
    val layoutInfo: Any,
    private val crossStatus: Int,
    val selection: Selection?,
    val isStartHandleDragging: Boolean,
) {
    fun crossStatus(): Int = crossStatus
}
