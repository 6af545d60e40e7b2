// Stand-in for compose-foundation's key command runner (library-private in 1.7.6): runs command 1
// (left), 2 (right), 5 (line start) or 6 (line end) on a prepared selection, collapsing it; any other
// command is reported not consumed.
package keyinput

import androidx.compose.ui.text.TextRange
import kotlin.jvm.internal.Ref
import textinput.TextInputSession
import textselection.PreparedSelection

class KeyMapper(
    private val command: Int,
    private val session: TextInputSession,
    private val consumed: Ref.BooleanRef,
) : (PreparedSelection) -> Unit {
    override fun invoke(selection: PreparedSelection) {
        val length = selection.text.length
        val cursor = selection.selection.end
        val target = when (command) {
            1 -> (cursor - 1).coerceAtLeast(0)
            2 -> (cursor + 1).coerceAtMost(length)
            5 -> 0
            6 -> length
            else -> {
                consumed.element = false
                return
            }
        }
        selection.selection = TextRange(target)
    }
}
