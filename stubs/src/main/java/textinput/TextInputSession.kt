// Stand-in for compose-foundation's text field key input (TextFieldKeyInput and its dead-key combiner,
// key mapping and undo manager, library-private in 1.7.6), with the members that the R8-merged key
// handler (ViewModelCallbackAdapter kind 14) reads.
package textinput

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import textselection.PreparedSelectionState

/** The accent of a dead key waiting for the next key. */
class DeadKeyState {
    var pendingDeadChar: Int? = null
}

/** Maps a key event to a command number (0: no command). */
fun interface KeyCommandMapping {
    fun commandFor(event: android.view.KeyEvent): Int
}

class UndoSnapshot {
    var snapshotPending: Boolean = false
}

/** The field's current layout. */
fun interface TextLayoutHolder {
    fun layoutResult(): TextLayoutResult?
}

class TextInputSession(
    val state: TextLayoutHolder,
    val value: TextFieldValue,
    val editable: Boolean,
    val preparedSelectionState: PreparedSelectionState,
    val offsetMapping: OffsetMapping,
    val undoManager: UndoSnapshot?,
    val deadKeyState: DeadKeyState,
    val keyMapping: KeyCommandMapping,
    val onValueChange: (TextFieldValue) -> Unit,
) {
    /** Applies the edit commands to the current value and hands on the result. */
    fun applyCommands(commands: List<EditCommand>) {
        val processor = EditProcessor()
        processor.reset(value, null)
        onValueChange(processor.apply(commands))
    }
}
