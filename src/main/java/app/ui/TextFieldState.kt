package app.ui

import androidx.compose.ui.platform.SoftwareKeyboardController

/** A text field's focus and the keyboard it shows, as a tap on the field reads them. */
class TextFieldState(val keyboardController: SoftwareKeyboardController?) {
    var focused: Boolean = false

    fun hasFocus(): Boolean = focused
}
