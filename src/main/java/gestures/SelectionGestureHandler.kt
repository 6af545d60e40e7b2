package gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import selection.ListItemState
import selection.SelectionAdjustment

/** Turns a pointer's drag over a text field into its selection. */
class SelectionGestureHandler(@JvmField val manager: ListItemState) {
    /**
     * Moves the selection's end (or, at the start of a selection, both ends) to the character at [position],
     * widened as [adjustment] says, and hands the new value to the field.
     */
    fun updateSelection(value: TextFieldValue, position: Offset, isStartOfSelection: Boolean, adjustment: SelectionAdjustment) {
        val layout = manager.state?.layoutResult ?: return
        val offset = layout.getOffsetForPosition(position)
        val start = if (isStartOfSelection) offset else value.selection.start
        var range = TextRange(start, offset)
        val length = value.text.length
        range = when (adjustment) {
            SelectionAdjustment.None -> range
            SelectionAdjustment.Character ->
                if (range.collapsed && length > 0) TextRange(range.start.coerceAtMost(length - 1), range.start.coerceAtMost(length - 1) + 1) else range
            SelectionAdjustment.Word -> {
                val a = layout.getWordBoundary(range.start.coerceAtMost(length))
                val b = layout.getWordBoundary(range.end.coerceAtMost(length))
                if (range.reversed) TextRange(a.max, b.min) else TextRange(a.min, b.max)
            }
            SelectionAdjustment.Paragraph -> TextRange(0, length)
        }
        val newValue = value.copy(selection = range)
        manager.value = newValue
        manager.onValueChange(newValue)
    }
}
