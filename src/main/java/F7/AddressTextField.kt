package F7

import address.AddressFieldState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.TextFieldTheme
import components.ThemedText

/**
 * One field of the address form: the field's text with [label] over it; typing hands the new text and the
 * field's type to [onValueChange]. A field with an error shows it under the field in [errorTheme], and the
 * placeholder is drawn in the text field theme's placeholder label.
 */
@Composable
fun addressTextField(
    modifier: Modifier,
    enabled: Boolean,
    theme: TextFieldTheme,
    label: String,
    errorTheme: LabelTheme,
    state: AddressFieldState,
    onValueChange: (Any?, Any?) -> Unit,
    keyboardOptions: KeyboardOptions,
) {
    Column(modifier) {
        OutlinedTextField(
            value = state.data,
            onValueChange = { onValueChange(it, state.type) },
            enabled = enabled,
            label = { Text(label) },
            placeholder = { ThemedText(Modifier, label, theme.placeholder) },
            isError = state.error.isNotEmpty(),
            keyboardOptions = keyboardOptions,
        )
        if (state.error.isNotEmpty()) {
            ThemedText(Modifier, state.error, errorTheme)
        }
    }
}
