package C0

typealias b_2 = androidx.compose.ui.focus.FocusDirection
