package textfields

import address.AddressFieldState
import address.AddressFieldContent
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.TextFieldTheme
import runtime.callComposable

/** The form text fields in lowered form, as the address and account details forms (home.ScreenLambda) call them. */
object TextFields {
    /**
     * One address field (F7.addressTextField, through AddressFieldContent kind 0): its text under [label]; typing hands
     * the text and the field's type to [onValueChange]; a field's error shows in [labelTheme].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun inputField(
        modifier: Modifier?, readOnly: Boolean, theme: TextFieldTheme?, label: String, labelTheme: LabelTheme?,
        input: AddressFieldState, onValueChange: Function2<*, *, *>, keyboardOptions: KeyboardOptions?,
        composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer, changed) {
        AddressFieldContent(
            modifier ?: Modifier, !readOnly, theme ?: TextFieldTheme(), label, labelTheme ?: LabelTheme(), input,
            onValueChange as Function2<Any?, Any?, Unit>, keyboardOptions ?: KeyboardOptions.Default,
        )()
    }

    /**
     * A text field showing [value] under [label] ([placeholder] while empty) through [visualTransformation], editable
     * while [enabled]; one line unless [maxLines] is more; edits go to [onValueChange].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun textField(
        modifier: Modifier?, readOnly: Boolean, enabled: Boolean, label: Any?, placeholder: Any?, value: String,
        keyboardOptions: KeyboardOptions?, visualTransformation: Any?, onValueChange: (String) -> Unit, maxLines: Int,
        composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer, changed) {
        OutlinedTextField(
            value, onValueChange, modifier ?: Modifier, enabled = enabled, readOnly = readOnly,
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default, singleLine = maxLines <= 1,
            maxLines = maxOf(maxLines, 1), label = label as (@Composable () -> Unit)?,
            placeholder = placeholder as (@Composable () -> Unit)?,
            visualTransformation = visualTransformation as VisualTransformation? ?: VisualTransformation.None,
        )
    }
}
