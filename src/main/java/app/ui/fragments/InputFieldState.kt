package app.ui.fragments

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** A text field's input: the text typed so far. */
class InputFieldState(initial: String = "") {
    var text by mutableStateOf(initial)
}
