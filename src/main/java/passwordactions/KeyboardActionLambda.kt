package passwordactions

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.text.input.ImeAction

/** The store password field's keyboard action: any IME action closes the keyboard, as Done does. */
object KeyboardActionLambda {
    @JvmField
    val keyboardAction: KeyboardActionScope.() -> Unit = { defaultKeyboardAction(ImeAction.Done) }
}
