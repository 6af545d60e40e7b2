/*
 * Lays out a label above an outlined Material text field that holds a TextFieldValue, so the
 * caller also controls selection and composition. Each themed value has a fallback, so a null
 * field theme still gives a usable field: a 4 dp corner radius and default colours passed to
 * parseColorOrDefault.
 */
package inputs

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.ui.support.LabelText
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.TextFieldTheme
import common.parseColorOrDefault

/**
 * The themed form text field in source form (the login's name fields): [label] above an outlined field with
 * [placeholder], drawn in the field theme's text colour, border colour and corner radius.
 */
@Composable
fun VennTextField(
    modifier: Modifier,
    value: TextFieldValue,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    labelTheme: LabelTheme?,
    isError: Boolean,
    label: String,
    placeholder: String,
    theme: TextFieldTheme?,
    onValueChange: (TextFieldValue) -> Unit,
) {
    // The caller's modifier sizes and places the column that holds both the label and the field,
    // not the field alone.
    androidx.compose.foundation.layout.Column(modifier) {
        // The label takes its style from labelTheme, which is separate from the field theme.
        LabelText(text = label, theme = labelTheme)
        val border = theme?.borderStyle
        // isError only switches on Material's error styling; the theme sets the text colour and
        // the unfocused border colour, and the focused border keeps Material's default colour.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            placeholder = { Text(placeholder) },
            isError = isError,
            singleLine = true,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            shape = RoundedCornerShape((border?.cornerRadius ?: 4).dp),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = Color(parseColorOrDefault(-16777216, theme?.textStyle?.textColor)),
                unfocusedBorderColor = Color(parseColorOrDefault(-7829368, border?.color)),
            ),
        )
    }
}
