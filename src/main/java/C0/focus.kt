package C0

import androidx.compose.ui.focus.FocusState

/** FocusState.isFocused. */
fun FocusState.b(): Boolean = isFocused
