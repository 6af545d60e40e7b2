/*
 * Maps a call whose omitted arguments are flagged in a bit mask onto the named-argument
 * textFieldBase call, run through callComposable. Each flagged parameter takes its default in
 * place of the passed value. The other arguments pass straight through, with the untyped lambdas
 * cast to their composable or callback types.
 */
package app.support

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.textfield.textFieldBase
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.TextFieldTheme
import runtime.callComposable

/**
 * textFieldBase in compiled form: bit 0 of [defaults] leaves out the modifier, bit 1 the read-only flag,
 * bit 10 the trailing content.
 */
@Suppress("UNCHECKED_CAST")
fun TextFieldBase(
    modifier: Modifier?, readOnly: Boolean, value: TextFieldValue, keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions, hintTheme: LabelTheme?, enabled: Boolean, label: String, helper: String,
    theme: TextFieldTheme?, trailingIcon: Any?, useIcon: Boolean, icon: Any?, onValueChange: Function1<*, *>,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = callComposable(composer, changed) {
    // With defaults = 0x403 (bits 0, 1 and 10), the call gets Modifier, readOnly false and no
    // trailing icon, whatever was passed. With defaults = 0, all three passed values are kept,
    // though a null modifier still becomes Modifier. Every other bit of defaults is ignored.
    textFieldBase(
        modifier = if ((defaults and 1) != 0) Modifier else modifier ?: Modifier,
        readOnly = if ((defaults and 2) != 0) false else readOnly,
        value = value,
        theme = theme,
        label = label,
        helper = helper,
        enabled = enabled,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        hintTheme = hintTheme,
        useIcon = useIcon,
        icon = icon as @Composable () -> Unit,
        trailingIcon = if ((defaults and 0x400) != 0) null else trailingIcon as (@Composable () -> Unit)?,
        onValueChange = onValueChange as (TextFieldValue) -> Unit,
    )
}
