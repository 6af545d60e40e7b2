/*
 * Decorates a text field. Given the inner field content, it resolves colours, padding, placeholder
 * and trailing content from the stored border and field themes, then hands them with the stored
 * field state to defaults.e. Each colour goes through parseColor with one fixed fallback argument
 * and then P_2.c, falling back to Color constants when a theme value is absent. The placeholder is
 * ShopScreenContent case 0, so it appears only while the text of value is empty.
 */
package app.shop.ui

import E0.P_2
import N.q0_2
import androidx.compose.runtime.Composer
import app.actions.StateActionLambda
import app.ui.support.parseColor
import b0.V2_2
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.TextFieldTheme
import k0.X_2
import k0.p_2
import l1.a
import k0.*
import E0.*
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue

class TextFieldDecorator(
    val value: TextFieldValue,
    val showLeadingIcon: Boolean,
    val leadingIcon: Function2<Composer, Int, Unit>?,
    val borderStyle: BorderStyle?,
    val theme: TextFieldTheme?,
    val enabled: Boolean,
    val visualTransformation: VisualTransformation,
    val interactionSource: MutableInteractionSource,
    val isError: Boolean,
    val placeholderText: String?,
    val placeholderFieldTheme: TextFieldTheme?,
    val placeholderTheme: LabelTheme?,
    val trailingIconOwner: KeyboardOptions,
    val trailingIconState: X_2<*>,
) : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {

    override fun invoke(innerTextField: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        var flags = changed
        // When changed carries no bits for innerTextField, composer.h decides: 4 if it reports a
        // change, 2 otherwise.
        if ((flags and 0xe) == 0) {
            flags = flags or if (composer.h(innerTextField)) 4 else 2
        }
        // For example, changed = 16 with h false gives flags 18, and 18 and 0x5b is 18, so the
        // body is skipped if composer.C() is true. changed = 0 gives 2 or 4, which always renders.
        if ((flags and 0x5b) == 18 && composer.C()) {
            composer.P()
        } else {
            val defaults = V2_2.a
            val fieldValue = this.value
            val text = fieldValue.a.a
            // With showLeadingIcon false, no leading icon is passed even when leadingIcon is set.
            val leading = if (showLeadingIcon) leadingIcon else null
            val border = borderStyle
            // Border colours prefer the bottom border's colour and fall back to the overall one.
            val focusedBorderColor = P_2.c(parseColor(-16777216, border?.bottom?.color ?: border?.color))
            val unfocusedBorderColor = P_2.c(parseColor(-16777216, border?.bottom?.color ?: border?.color))
            val fieldTheme = this.theme
            // Text, disabled text and cursor colour all come from the same theme textColor. Each
            // falls back to Color.b when it is absent.
            val textColor = fieldTheme?.textStyle?.textColor?.let { P_2.c(parseColor(-16777216, it)) }
                ?: Color.b
            val disabledTextColor = fieldTheme?.textStyle?.textColor?.let { P_2.c(parseColor(-16777216, it)) }
                ?: Color.b
            val cursorColor = fieldTheme?.textStyle?.textColor?.let { P_2.c(parseColor(-16777216, it)) }
                ?: Color.b
            // The disabled border uses only the overall colour, so a colour set only on the bottom
            // border never reaches the disabled state.
            val disabledBorderColor = P_2.c(parseColor(-16777216, border?.color))
            // Background falls back to Color.e, a different constant from the Color.b used for the
            // text colours.
            val backgroundColor = fieldTheme?.backgroundColor?.let { P_2.c(parseColor(-16777216, it)) }
                ?: Color.e
            val colors = V2_2.h(
                textColor, cursorColor, backgroundColor, disabledTextColor, focusedBorderColor, unfocusedBorderColor,
                disabledBorderColor, composer, 2096912,
            )
            val top = fieldTheme?.padding?.top?.toFloat() ?: 0f
            val bottom = fieldTheme?.padding?.bottom?.toFloat() ?: 0f
            val left = fieldTheme?.padding?.left?.toFloat() ?: 0f
            // Missing padding sides become 0. right is read as an Int and converted when the
            // padding is built in left, top, right, bottom order.
            val right = fieldTheme?.padding?.right ?: 0
            val contentPadding = q0_2(left, top, right.toFloat(), bottom)
            val placeholderContent = s0.b_2.c(
                -1999563134,
                ShopScreenContent(fieldValue, placeholderText, placeholderFieldTheme, placeholderTheme, 0),
                composer,
            )
            val trailingContent = s0.b_2.c(
                -943952623,
                StateActionLambda(20, trailingIconOwner, trailingIconState),
                composer,
            )
            // The flags expression shifts innerTextField's change bits up three places and adds
            // fixed bits. For example, flags 4 shifts to 32, which masks to 0x20, giving a final
            // value of 0x6030c20.
            defaults.e(
                text, innerTextField, enabled, true, visualTransformation, interactionSource, isError, null,
                placeholderContent, leading, trailingContent, null, colors, contentPadding, composer,
                ((flags shl 3) and 0x70) or 0x6030c00, 24582, 2176,
            )
        }
    }
}
