package app.ui.textfield

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.input.KeyboardType
import app.ui.support.LabelText
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.TextFieldTheme

/**
 * A themed form field: [label] as its hint (in [hintTheme]), [icon] in front when [useIcon], and under it the
 * [helper] line in the theme's disabled label style when [enabled] (the field's error is shown); a password
 * keyboard hides the text; a read-only field (a picker's) takes no typing.
 */
@Composable
fun textFieldBase(
    modifier: Modifier = Modifier,
    readOnly: Boolean = false,
    value: TextFieldValue,
    theme: TextFieldTheme?,
    label: String,
    helper: String,
    enabled: Boolean,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    hintTheme: LabelTheme?,
    useIcon: Boolean,
    icon: @Composable () -> Unit,
    trailingIcon: (@Composable () -> Unit)? = null,
    onValueChange: (TextFieldValue) -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            label = { LabelText(text = label, theme = hintTheme) },
            readOnly = readOnly,
            leadingIcon = if (useIcon) icon else null,
            trailingIcon = trailingIcon,
            isError = enabled,
            visualTransformation = if (keyboardOptions.keyboardType == KeyboardType.Password) {
                PasswordVisualTransformation()
            } else {
                VisualTransformation.None
            },
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
        )
        if (enabled) LabelText(text = helper, theme = theme?.disabled)
    }
}
