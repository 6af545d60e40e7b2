/*
 * Adapts a text-change callback into a no-argument function that clears the search text when
 * called, so it can be handed straight to a click handler; the stored index only chooses which
 * when branch runs.
 */
package navbar

import androidx.compose.ui.text.input.TextFieldValue
import app.feature.screens.ViewModelCallbackAdapter

class EmptyTextCallback(
    val onTextChanged: ViewModelCallbackAdapter,
    val index: Int,
) : () -> Unit {
    // Every variant resets the search text to an empty value.
    override fun invoke(): Unit {
        when (this.index) {
            0 -> {
                onTextChanged(TextFieldValue(""))
            }
            1 -> {
                onTextChanged(TextFieldValue(""))
            }
            2 -> {
                onTextChanged(TextFieldValue(""))
            }
            else -> {
                onTextChanged(TextFieldValue(""))
            }
        }
    }
}
