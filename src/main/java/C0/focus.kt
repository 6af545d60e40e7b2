package C0

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester

typealias g_2 = FocusManager
typealias r_2 = FocusRequester
