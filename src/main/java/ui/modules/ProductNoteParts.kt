package ui.modules

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.basket.TextFieldTheme
import com.dorravex.model.vlayout.VLayoutItemAttributes
import common.parseColorOrDefault
import modifiers.background
import modifiers.themePadding

/** The helpers the product note section calls under this name (app.support.SdkUtils, as the account fields' is). */
typealias SdkUtils = app.support.SdkUtils

/** The module's typed attributes ([ModuleConfig.newAttributes]) as the module type [T] that the caller draws. */
inline fun <reified T : VLayoutItemAttributes> ModuleConfig.fetchAs(): T = newAttributes as T

/** The module's padding from its theme; a null padding adds none. */
internal fun Modifier.padding(padding: Padding?): Modifier = themePadding(padding)

/**
 * The product note's text field: [value] (empty when null) in the theme's text style, on the normal state's background
 * inside the theme's border and padding, with [hint] in the placeholder colour while it is empty. An edit longer than
 * [maxCharacters] is not taken; the others go to [onValueChange].
 */
@Composable
fun SdkUtils.textField(
    value: String?,
    theme: TextFieldTheme?,
    onValueChange: ((String) -> Unit)?,
    hint: String?,
    maxCharacters: Int,
) {
    val style = theme?.textStyle
    val normal = theme?.enabled
    val textStyle = androidx.compose.ui.text.TextStyle(
        color = Color(parseColorOrDefault(-16777216, style?.textColor)),
        fontSize = (style?.fontSize ?: 16).sp,
    )
    val text = value ?: ""
    BasicTextField(
        value = text,
        onValueChange = { if (it.length <= maxCharacters) onValueChange?.invoke(it) },
        modifier = Modifier.background(normal?.backgroundColor, theme?.borderStyle).themePadding(normal?.padding),
        textStyle = textStyle,
        decorationBox = { innerTextField ->
            if (text.isEmpty() && hint != null) {
                androidx.compose.material.Text(
                    hint,
                    color = Color(parseColorOrDefault(-7829368, style?.placeholderColor)),
                    fontSize = textStyle.fontSize,
                )
            }
            innerTextField()
        },
    )
}
