/*
 * Draws one line of editable text whose border and text style come from a theme that may be null;
 * edits go straight to the caller, which must pass the new value back for the field to change.
 */
package inputs

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.border.withBorder
import com.dorravex.model.theme.basket.TextFieldTheme
import common.parseColorOrDefault

/** A one-line text field showing [value] in the theme's text style inside its border; edits go to [onValueChanged]. */
@Composable
fun TextField(value: String, theme: TextFieldTheme?, modifier: Modifier = Modifier, onValueChanged: (String) -> Unit) {
    val style = theme?.textStyle
    // A theme without a text style uses Compose's default style; a style without a colour falls
    // back to "#000000".
    BasicTextField(
        value = value,
        onValueChange = onValueChanged,
        modifier = modifier.withBorder(theme?.borderStyle),
        singleLine = true,
        textStyle = if (style == null) TextStyle.Default else TextStyle(
            color = Color(parseColorOrDefault(-16777216, style.textColor ?: "#000000")),
            fontSize = style.fontSize.sp,
        ),
    )
}
