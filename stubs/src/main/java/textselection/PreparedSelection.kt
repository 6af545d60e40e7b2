// Stand-in for compose-foundation's prepared text selection (library-private in 1.7.6): the text and
// selection that a key command edits.
package textselection

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

/** The remembered horizontal position of vertical moves; null when none. */
class PreparedSelectionState {
    var value: Float? = null
}

class PreparedSelection(
    value: TextFieldValue,
    val offsetMapping: OffsetMapping,
    val layoutResult: TextLayoutResult?,
    val state: PreparedSelectionState,
) {
    var text: AnnotatedString = value.annotatedString
    var selection: TextRange = value.selection
}
