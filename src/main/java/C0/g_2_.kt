package C0

import androidx.compose.ui.focus.FocusManager

/** The static calls on FocusManager that the lowered files make. */
object g_2_ {
    /** FocusManager.clearFocus() with its default (not forced), as the lowered login actions call it. */
    @JvmStatic
    fun a(focusManager: FocusManager) = focusManager.clearFocus()
}
