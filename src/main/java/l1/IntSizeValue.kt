package l1

/** The search bar's text with its selection (Compose's TextFieldValue). */
typealias IntSizeValue = androidx.compose.ui.text.input.TextFieldValue
