package app.ui.geometry

/** A text field's value (text and selection), under the name the sign-up form's handlers import it by. */
typealias IntSizeValue = androidx.compose.ui.text.input.TextFieldValue
