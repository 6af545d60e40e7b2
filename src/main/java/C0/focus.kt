package C0

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState

typealias g_2 = FocusManager
typealias r_2 = FocusRequester
typealias v_2 = FocusState

/** FocusState.isFocused. */
fun FocusState.b(): Boolean = isFocused
