package forms

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.support.LabelText
import app.ui.textfield.textFieldBase
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.TextFieldTheme

/**
 * A form's themed text field (the login and sign-up forms): [label] over the field, [placeholder] as its hint in the
 * theme's placeholder style; while [isError], the placeholder shows under it in [errorTheme].
 */
@Composable
fun ThemedTextField(
    modifier: Modifier,
    value: TextFieldValue,
    keyboardOptions: KeyboardOptions,
    errorTheme: LabelTheme?,
    isError: Boolean,
    label: String,
    placeholder: String,
    theme: TextFieldTheme?,
    onValueChange: (TextFieldValue) -> Unit,
) {
    LabelText(text = label, theme = theme?.placeholder)
    textFieldBase(
        modifier = modifier,
        value = value,
        theme = theme?.copy(disabled = errorTheme),
        label = placeholder,
        helper = placeholder,
        enabled = isError,
        keyboardOptions = keyboardOptions,
        keyboardActions = KeyboardActions(),
        hintTheme = theme?.placeholder,
        useIcon = false,
        icon = {},
        onValueChange = onValueChange,
    )
}

/** A theme's font style name ("bold", "medium", ...) as a font weight. */
fun toFontWeight(fontStyle: String): FontWeight? = F7.h_2.H0(fontStyle)
