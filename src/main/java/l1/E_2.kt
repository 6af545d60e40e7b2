package l1

/** A text input session under the name the lowered text field uses. */
typealias E_2 = androidx.compose.ui.text.input.TextInputSession
