package styling

import androidx.compose.ui.text.TextStyle
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.VennTextDecoration
import q1.c
import q1.d
import app.ui.support.parseColor
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDecoration

/** A theme's text style as Compose text style, as the label composables draw it. */
object TextStyleMapper {
    /**
     * Colour (default black) with the style's opacity, size, weight and italic from the font name, the
     * primary or secondary family ("secondary" in the font name), kerning in sp, decoration
     * (underline, strikethrough) and the alignment (centre, end, else start). A null style is
     * Compose's default style.
     */
    @JvmStatic
    fun toComposeStyle(
        style: com.dorravex.model.theme.base.TextStyle?, alignment: LabelAlignment?, kerning: Int
    ): TextStyle {
        if (style == null) return TextStyle.Default
        val colorHex = style.textColor
        val color = E0.u_2(
            if (colorHex != null) E0.P_2.c(parseColor(-16777216, colorHex)) else androidx.compose.ui.graphics.Color.Black.value.toLong()
        ).copy(alpha = style.opacity ?: 1.0f).value.toLong()
        val decoration = when (style.textDecoration) {
            VennTextDecoration.Underline -> TextDecoration.c
            VennTextDecoration.Strikethrough -> TextDecoration.d
            else -> null
        }
        val textAlign = when (alignment) {
            LabelAlignment.Center -> 3
            LabelAlignment.End -> 6
            else -> 5
        }
        val fontFamily = if (style.fontStyle.contains("secondary", true)) ie.a_2.b else ie.a_2.a
        return f1.J_2(
            color, x6.l.L(style.fontSize), F7.h_2.H0(style.fontStyle), FontStyle(F7.h_2.G0(style.fontStyle)), fontFamily,
            x6.l.L(kerning), decoration, textAlign, 0L, 16740176
        )
    }
}
