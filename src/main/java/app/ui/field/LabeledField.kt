/*
 * Wraps Material's outlined text field in the lowered composable form, keeping a composition state
 * and an input model in step as the user types.
 */
package app.ui.field

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.ui.fragments.InputFieldState
import runtime.callComposable

/** A labelled text field: edits [value] and [input] together; [trailing] draws at its end. */
fun LabeledField(
    value: MutableState<Any?>, modifier: Modifier, label: String, input: InputFieldState, trailing: ComposableLambda,
    composer: Composer, changed: Int,
) = callComposable(composer, changed) {
    // Shows the state's value when it holds a String and input.text otherwise. Each edit writes
    // both, so they agree after the first keystroke.
    OutlinedTextField(
        value.value as? String ?: input.text,
        { value.value = it; input.text = it },
        modifier.fillMaxWidth(),
        label = { Text(label) },
        trailingIcon = { trailing.invoke(currentComposer, 0) },
        singleLine = true,
    )
}
