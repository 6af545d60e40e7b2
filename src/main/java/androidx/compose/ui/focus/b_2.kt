@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package androidx.compose.ui.focus

import androidx.compose.ui.ExperimentalComposeUiApi

/** Compose's focus owner (what LocalFocusManager hands out), under the obfuscated name the lowered files cast to. */
typealias b_2 = FocusOwnerImpl

/**
 * moveFocus by the direction's number, as the lowered key and keyboard handlers pass it: 1 next, 2 previous, 3 left,
 * 4 right, 5 up, 6 down, 7 enter, 8 exit.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun b_2.e(direction: Int): Boolean = moveFocus(
    when (direction) {
        1 -> FocusDirection.Next
        2 -> FocusDirection.Previous
        3 -> FocusDirection.Left
        4 -> FocusDirection.Right
        5 -> FocusDirection.Up
        6 -> FocusDirection.Down
        7 -> FocusDirection.Enter
        else -> FocusDirection.Exit
    }
)
