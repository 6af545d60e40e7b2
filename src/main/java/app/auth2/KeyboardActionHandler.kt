package app.auth2

import androidx.compose.ui.focus.e
import app.basket.cell.ColorSet
import app.ui.lambda.LoginState

class KeyboardActionHandler(
    private val focusManager: ColorSet,
    private val kind: Int,
) : Function1<LoginState?, Unit> {
    // Kinds 4, 5 and above 23 clear focus, the rest move focus with direction 6
    override fun invoke(scope: LoginState?) {
        // Only kind picks the action; scope may be null. Every focus-moving kind needs
        // focusManager to be a b_2, or the cast throws.
        when (kind) {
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
