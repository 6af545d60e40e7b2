package O0

/** Compose's key event (its platform event in `a`) under the name the lowered key handlers use. */
typealias b_2 = androidx.compose.ui.input.key.KeyEvent
