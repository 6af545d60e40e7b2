package fields

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.basket.TextFieldTheme

/**
 * The account form's text field theme with the store's text field settings over it: the text colour, border colour,
 * corner radius and border width, each where the config sets it.
 */
fun mergeTextFieldTheme(base: TextFieldTheme?, textColor: String?, borderColor: String?, borderRadius: Int?, borderWidth: Int?): TextFieldTheme {
    val theme = base ?: TextFieldTheme()
    val style = theme.textStyle ?: TextStyle()
    val border = theme.borderStyle ?: BorderStyle()
    return theme.copy(
        textStyle = if (textColor != null) style.copy(textColor = textColor) else theme.textStyle,
        borderStyle = border.copy(
            color = borderColor ?: border.color,
            cornerRadius = borderRadius ?: border.cornerRadius,
            width = borderWidth ?: border.width,
        ),
    )
}

/** The form fields' label: small grey text. */
fun textFieldLabelTheme(): LabelTheme = LabelTheme(textStyle = TextStyle(fontSize = 12, textColor = "#757575"))
