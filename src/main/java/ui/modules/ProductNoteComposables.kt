/*
 * Renders an editable product note for products that carry monogram rules. ProductNoteSection
 * reads the module settings and builds text field and label themes from them, using fallback
 * values where settings are missing. It passes these to NoteTextField, which stacks a label above
 * the text field. Each edit goes straight to the caller's onProductNoteUpdated, while the shown
 * value is read from the note held in ProductState.
 */
package ui.modules

import app.ui.support.TextBlock
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.basket.TextFieldTheme
import com.dorravex.model.vlayout.VProductNote

/**
 * Reusable text field for the product note.
 */
@Composable
fun NoteTextField(
    modifier: Modifier,
    title: String?,
    value: String?,
    textFieldTheme: TextFieldTheme?,
    onValueChange: ((String) -> Unit)?,
    hint: String?,
    labelTheme: LabelTheme?,
    maxCharacters: Int
) {
    // The label block is emitted even when labelTheme is null, with its text falling back to an
    // empty string. The maxCharacters value is forwarded unchanged to the field.
    Column(modifier = modifier) {
        // Text Block
        TextBlock(
            text = labelTheme?.text ?: "",
            theme = labelTheme
        )

        // Text Field
        SdkUtils.textField(value, textFieldTheme, onValueChange, hint, maxCharacters = maxCharacters)
    }
}

/**
 * Main composable for the Product Note section.
 */
@Composable
fun ProductNoteSection(
    moduleConfig: ModuleConfig,
    state: ProductState?,
    onProductNoteUpdated: (String?) -> Unit
) {
    val module = moduleConfig.fetchAs<VProductNote>()
    val product = state?.product
    val monogramRules = product?.monogramRules
    // When the state, the product or its monogram rules are missing, the section emits nothing.
    if (monogramRules != null) {
        Box(modifier = Modifier.padding(module.padding)) {
            // A missing state or note starts the field with no text.
            val note = state?.note ?: ""
            
            // Field height comes from the module config and defaults to 120 dp. A missing
            // character limit becomes Int.MAX_VALUE, so the field has no practical limit. Font
            // size, colours and border settings fall back to fixed defaults when the module omits
            // them.
            NoteTextField(
                modifier = Modifier.height((moduleConfig.height ?: 120).dp),
                title = null,
                value = note,
                textFieldTheme = TextFieldTheme(
                    TextFieldTheme(
                        backgroundColor = module.backgroundColor?.color,
                        normalTextStyle = TextStyle(fontStyle = "normal", fontSize = module.fontSize ?: 12, fontColor = module.fontColor?.color ?: "#000000", false, null, 1f, null, null),
                        padding = Padding.empty,
                        border = BorderStyle(borderWidth = module.borderWidth?.toInt() ?: 0, borderColor = module.borderColor?.color ?: "#00FFFFFF", borderRadius = module.borderRadius ?: 0)
                    )
                ),
                onValueChange = onProductNoteUpdated,
                hint = module.hintText,
                labelTheme = LabelTheme(
                    text = module.titleText,
                    alignment = LabelAlignment.Start,
                    textStyle = TextStyle(fontStyle = module.titleFontType ?: "regular", fontSize = module.titleFontSize ?: 12, fontColor = module.titleFontColor?.color ?: "#000000", false, null, 1f, null, null),
                    margin = Padding.empty,
                    border = BorderStyle.empty,
                    backgroundColor = "#00FFFFFF",
                    null
                ),
                maxCharacters = monogramRules.maxCharacters ?: Int.MAX_VALUE
            )
        }
    }
}
