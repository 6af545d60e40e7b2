package focus

import androidx.compose.ui.focus.FocusRequester

/** The search field's FocusRequester, under the name the shop's search header gives it. */
typealias FocusHandle = FocusRequester
