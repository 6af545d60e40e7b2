package app.fields

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.sp
import app.border.withBorder
import com.dorravex.model.theme.basket.TextFieldTheme
import common.parseColorOrDefault
import modifiers.themePadding

/**
 * The app's themed text field: [value] in the theme's text style (the enabled or disabled label theme's
 * padding around it) inside the theme's border; edits go to [onValueChange] unless [readOnly]. [textAlign] is the
 * text's direction, as the callers give it (`TextDirection`).
 */
@Composable
fun VennTextField(
    modifier: Modifier,
    enabled: Boolean,
    readOnly: Boolean,
    textAlign: TextDirection,
    value: String,
    theme: TextFieldTheme?,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueChange: (String) -> Unit,
    maxLines: Int,
) {
    val style = theme?.textStyle
    val state = if (enabled) theme?.enabled else theme?.disabled
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.withBorder(theme?.borderStyle).themePadding(state?.padding),
        enabled = enabled,
        readOnly = readOnly,
        textStyle = TextStyle(
            color = Color(parseColorOrDefault(-16777216, style?.textColor)),
            fontSize = (style?.fontSize ?: 16).sp,
            textDirection = textAlign,
        ),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = maxLines == 1,
        maxLines = maxLines,
    )
}
