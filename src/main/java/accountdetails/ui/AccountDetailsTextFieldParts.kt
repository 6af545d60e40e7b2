package accountdetails.ui

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.support.SdkUtils
import com.dorravex.model.theme.basket.TextFieldTheme

/** The account details text field as the e-mail field calls it: no keyboard options (the default ones), any change callback. */
@Suppress("UNCHECKED_CAST")
internal fun SdkUtils.textField(
    modifier: Modifier?, label: Any?, enabled: Boolean, readOnly: Boolean, isError: Boolean,
    placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, visualTransformation: Any?,
    value: String, theme: TextFieldTheme?, keyboardOptions: KeyboardOptions?, keyboardActions: Any?,
    onValueChange: Any, maxLines: Int, interactionSource: Any?, shape: Any?,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = AccountDetailsTextField(
    modifier, label, enabled, readOnly, isError, placeholder, leadingIcon, trailingIcon, visualTransformation, value, theme,
    keyboardOptions ?: KeyboardOptions.Default, keyboardActions, onValueChange as Function1<Any?, Unit>, maxLines,
    interactionSource, shape, composer, changed, changed1, defaults,
)
