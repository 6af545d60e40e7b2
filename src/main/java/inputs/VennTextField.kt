package inputs

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.dorravex.model.theme.base.LabelTheme
import common.parseColorOrDefault
import modifiers.themePadding
import runtime.callComposable

/**
 * A themed text field in the lowered form ScreenLambda kind 21 calls it (the store password's field): [value]
 * in [theme]'s text style and padding, with the keyboard's options and actions, each change handed to
 * [onValueChange]; a [maxLines] of 0 is no limit. The other arguments are the lowered defaults of slots this
 * field doesn't draw.
 */
@Suppress("UNUSED_PARAMETER")
fun VennTextField(
    modifier: Modifier?, label: Any?, isError: Boolean, singleLine: Boolean, readOnly: Boolean,
    leadingIcon: Any?, trailingIcon: Any?, placeholder: Any?, supportingText: Any?,
    value: String, theme: LabelTheme?, keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions,
    onValueChange: (String) -> Unit, maxLines: Int, visualTransformation: Any?, interactionSource: Any?,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) = callComposable(composer, changed) {
    val style = theme?.textStyle
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = (modifier ?: Modifier).themePadding(theme?.padding),
        readOnly = readOnly,
        textStyle = TextStyle(color = Color(parseColorOrDefault(-16777216, style?.textColor)), fontSize = (style?.fontSize ?: 16).sp),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
    )
}
