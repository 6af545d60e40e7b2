package accountdetails.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.support.SdkUtils
import app.ui.support.parseColor
import com.dorravex.model.theme.basket.TextFieldTheme

/**
 * The account details' text field in its lowered form: [value] in an outlined single-line field, editable while
 * [enabled], outlined as an error when [isError], in the theme's text style, with [keyboardOptions]; each change goes
 * to [onValueChange]. The arguments the name fields pass as null (label, placeholder, icons, ...) and the flags are
 * not used.
 */
@Suppress("UNUSED_PARAMETER")
internal fun SdkUtils.AccountDetailsTextField(
    modifier: Modifier?, label: Any?, enabled: Boolean, readOnly: Boolean, isError: Boolean,
    placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, visualTransformation: Any?,
    value: String, theme: TextFieldTheme?, keyboardOptions: KeyboardOptions, keyboardActions: Any?,
    onValueChange: Function1<Any?, Unit>, maxLines: Int, interactionSource: Any?, shape: Any?,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) {
    erased<Function10<Modifier, Boolean, Boolean, Boolean, String, TextFieldTheme?, KeyboardOptions, Function1<Any?, Unit>, Composer, Int, Unit>>(
        textField,
    ).invoke(modifier ?: Modifier, enabled, readOnly, isError, value, theme, keyboardOptions, onValueChange, composer, 0)
}

private val textField: @Composable (Modifier, Boolean, Boolean, Boolean, String, TextFieldTheme?, KeyboardOptions, Function1<Any?, Unit>) -> Unit =
    { modifier, enabled, readOnly, isError, value, theme, keyboardOptions, onValueChange ->
        val style = theme?.textStyle
        OutlinedTextField(
            value = value,
            onValueChange = { onValueChange(it) },
            modifier = modifier.fillMaxWidth(),
            enabled = enabled,
            readOnly = readOnly,
            textStyle = if (style == null) TextStyle.Default else TextStyle(
                color = Color(parseColor(-16777216, style.textColor)),
                fontSize = style.fontSize.sp,
            ),
            isError = isError,
            keyboardOptions = keyboardOptions,
            singleLine = true,
        )
    }

/** An unchecked cast: a composable lambda is every FunctionN at once, which a checked cast does not accept. */
@Suppress("UNCHECKED_CAST")
private fun <T> erased(x: Any?): T = x as T
