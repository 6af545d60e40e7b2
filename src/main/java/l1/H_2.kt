package l1

import androidx.compose.ui.text.input.VisualTransformation

/** How a text field shows its text (a password's dots, or the text as it is). */
typealias H_2 = VisualTransformation
