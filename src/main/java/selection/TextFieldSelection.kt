/*
 * Keeps a text field's value and clipboard, and carries out cut, copy, paste and select-all on
 * them. MenuAction picks the operation by its op number and then closes the menu. Every edit goes
 * through `update`, which replaces `value` and then reports it to `onValueChange`. Without a
 * clipboard, copy and paste do nothing.
 */
package selection

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import contextmenu.MenuState

/** How a dragged selection is widened. */
enum class SelectionAdjustment { None, Character, Word, Paragraph }

/** The text field's laid-out text, once it has been measured. */
class FieldLayoutState {
    /**
     * Stays null until the text has been measured.
     */
    var layoutResult: TextLayoutResult? = null
}

/** A text field's selection state: its value, layout, transformation, editability and clipboard. */
class ListItemState(var onValueChange: (TextFieldValue) -> Unit = {}) {
    var enabled = true
    var value = TextFieldValue()
    var state: FieldLayoutState? = null
    var visualTransformation: VisualTransformation = VisualTransformation.None
    val editable: MutableState<Any?> = mutableStateOf(true)
    var clipboard: ClipboardManager? = null

    // `value` is set before the callback runs, so the callback and later reads see the new text.
    private fun update(text: AnnotatedString, selection: TextRange) {
        value = TextFieldValue(text, selection)
        onValueChange(value)
    }

    fun copy() {
        val sel = value.selection
        // A collapsed selection, which is just a cursor, copies nothing. Using min and max covers
        // a selection dragged backwards: 7..2 copies characters 2 to 7.
        if (!sel.collapsed) clipboard?.setText(value.annotatedString.subSequence(sel.min, sel.max))
    }

    fun cut() {
        val sel = value.selection
        if (sel.collapsed) return
        copy()
        val text = value.annotatedString
        // Keeps the text on both sides of the selection and puts the cursor at its start. For
        // example, "hello world" with 5..11 becomes "hello" with the cursor at 5.
        update(text.subSequence(0, sel.min) + text.subSequence(sel.max, text.length), TextRange(sel.min))
    }

    fun paste() {
        // With no clipboard or no clipboard text, nothing changes.
        val pasted = clipboard?.getText() ?: return
        val sel = value.selection
        val text = value.annotatedString
        // Replaces the selection, or inserts at a collapsed cursor, then places the cursor after
        // the pasted text. Cursor 3 pasting "ab" ends at 5.
        update(
            text.subSequence(0, sel.min) + pasted + text.subSequence(sel.max, text.length),
            TextRange(sel.min + pasted.length)
        )
    }

    fun selectAll() {
        update(value.annotatedString, TextRange(0, value.annotatedString.length))
    }
}

/** A context menu item's action on the field ([op]: 0 cut, 1 copy, 2 paste, 3 select all); the menu closes after. */
class MenuAction(private val menuState: MenuState, private val state: ListItemState, private val op: Int) : () -> Unit {
    override fun invoke() {
        // Any op other than 0, 1 or 2 selects all.
        when (op) {
            0 -> state.cut()
            1 -> state.copy()
            2 -> state.paste()
            else -> state.selectAll()
        }
        // The menu closes after every op, even one that changed nothing.
        menuState.close()
    }
}
