/*
 * Acts on a keyboard action either by clearing focus or by calling e(6) on the focus manager, with
 * kind choosing which.
 */
package app.auth2

import androidx.compose.ui.focus.e
import androidx.compose.ui.focus.FocusManager
import androidx.compose.foundation.text.KeyboardActionScope

class KeyboardActionHandler(
    private val focusManager: FocusManager,
    private val kind: Int,
) : Function1<KeyboardActionScope?, Unit> {
    // Kinds 4, 5 and above 23 clear focus, the rest move focus with direction 6
    override fun invoke(scope: KeyboardActionScope?) {
        when (kind) {
            // For these kinds focusManager must be a b_2, or the cast throws ClassCastException.
            0,1,2,3 -> (focusManager as androidx.compose.ui.focus.b_2).e(6)
            4,5 -> focusManager.clearFocus()
            6,7 -> (focusManager as androidx.compose.ui.focus.b_2).e(6)
            8,9,10,11,12 -> (focusManager as androidx.compose.ui.focus.b_2).e(6)
            13,14,15,16 -> (focusManager as androidx.compose.ui.focus.b_2).e(6)
            17,18,19,20 -> (focusManager as androidx.compose.ui.focus.b_2).e(6)
            21,22,23 -> (focusManager as androidx.compose.ui.focus.b_2).e(6)
            else -> focusManager.clearFocus()
        }
    }
}
