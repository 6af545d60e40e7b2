package ui.modules

import androidx.compose.foundation.layout.Column
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.support.TextBlock
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.TextFieldTheme
import components.ThemedText

/**
 * The product note field in the form app.product.cell2.ProductCellLambda (kind 2) calls it: the title (the label
 * theme's text) over a text field holding [note], with [placeholder] in the theme's placeholder label while it is
 * empty; an edit within [maxCharacters] goes to [onNoteChanged]. [textFieldStyle] is the field's accessibility label.
 */
@JvmName("noteTextField")
@Composable
fun NoteTextField(
    modifier: Modifier,
    note: String,
    placeholder: String,
    theme: TextFieldTheme,
    onNoteChanged: ((String) -> Unit)?,
    textFieldStyle: String,
    labelTheme: LabelTheme?,
    maxCharacters: Int,
) = Column(modifier) {
    TextBlock(text = labelTheme?.text ?: "", theme = labelTheme)
    OutlinedTextField(
        value = note,
        onValueChange = { if (it.length <= maxCharacters) onNoteChanged?.invoke(it) },
        label = { Text(textFieldStyle) },
        placeholder = { ThemedText(Modifier, placeholder, theme.placeholder) },
    )
}
