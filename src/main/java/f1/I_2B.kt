package f1

/** A text range under the name the lowered text field draw reads it by (the build's f1.I_2 holds TextRange's companion). */
typealias I_2B = androidx.compose.ui.text.TextRange
