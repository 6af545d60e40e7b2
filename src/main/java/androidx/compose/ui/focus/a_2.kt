package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

/** The focus modifiers in the static form the lowered files call. */
object a_2 {
    /** Modifier.onFocusChanged(onFocusChanged). */
    @JvmStatic
    fun b(modifier: Modifier, onFocusChanged: (FocusState) -> Unit): Modifier = modifier.onFocusChanged(onFocusChanged)
}
