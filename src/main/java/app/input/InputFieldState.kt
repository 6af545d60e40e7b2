package app.input

import androidx.compose.runtime.State
import androidx.compose.ui.text.TextRange

/** A text input's state as its validity check reads it: the text it holds now and its selection. */
interface InputFieldState {
    fun currentText(): CharSequence

    val selection: State<TextRange>
}
