package ce

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.support.parseColor
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextCase
import com.dorravex.model.theme.base.VennTextDecoration
import java.util.Locale
import q1.c
import q1.d

/**
 * TextBlock's content, drawn in ThemedContainer's row: the loading indicator (sized as the text,
 * in its colour) while loading, else the text in the theme's text style, as LabelText draws its
 * text: the theme's case (textCase, else capitalise), colour with opacity, font weight and style,
 * primary or secondary family, size, kerning (else letterSpacing), decoration and alignment, and
 * the theme's maxLine over maxLines. A null theme draws the text in the default style.
 */
class s(
    private val isLoading: Boolean, private val modifier: Modifier, private val softWrap: Boolean,
    private val theme: LabelTheme?, private val maxLines: Int, private val text: String, private val letterSpacing: Int,
    private val textAlign: q1.i_2?, private val overflow: Int, private val onTextLayout: Function1<*, *>?
) : Function3<Any?, Composer, Int, Unit> {

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val style = theme?.textStyle
        val colorHex = style?.textColor
        val color = E0.u_2(
            if (colorHex != null) E0.P_2.c(parseColor(-16777216, colorHex)) else androidx.compose.ui.graphics.Color.Black.value.toLong()
        ).copy(alpha = style?.opacity ?: 1.0f).value.toLong()
        if (isLoading) {
            b0.R1_2.a(
                androidx.compose.foundation.layout.c_2.n(modifier, (style?.fontSize ?: 16).toFloat()),
                color, 2f, 0L, 0, composer, 384, 24
            )
            return
        }
        if (style == null) {
            b0.q3_2.b(
                text, modifier, 0L, 0L, null, null, null, 0L, null, textAlign, 0L,
                overflow, softWrap, maxLines, 0, onTextLayout, null, composer, 0, 0, 0x145fc
            )
            return
        }
        val displayText = when (style.textCase) {
            TextCase.UpperCase -> text.uppercase(Locale.getDefault())
            TextCase.LowerCase -> text.lowercase(Locale.ROOT)
            TextCase.Title -> text.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
            null -> if (style.capitalise) text.uppercase(Locale.getDefault()) else text
        }
        val decoration = when (style.textDecoration) {
            VennTextDecoration.Underline -> q1.j_2.c
            VennTextDecoration.Strikethrough -> q1.j_2.d
            else -> null
        }
        val alignment = when (theme!!.textAlignment) {
            LabelAlignment.Center -> 3
            LabelAlignment.End -> 6
            else -> 5
        }
        val fontFamily = if (style.fontStyle.contains("secondary", true)) ie.a_2.b else ie.a_2.a
        val kerning = style.textKerning
        val spacing = if (kerning != null) x6.l.W(4294967296L, kerning) else x6.l.L(letterSpacing)
        val textStyle = f1.J_2(
            color, x6.l.L(style.fontSize), F7.h_2.H0(style.fontStyle), k1.v_2(F7.h_2.G0(style.fontStyle)), fontFamily,
            spacing, decoration, alignment, 0L, 16740176
        )
        b0.q3_2.b(
            displayText, modifier, 0L, 0L, null, null, null, 0L, null, textAlign, 0L,
            overflow, softWrap, theme.maxLine ?: maxLines, 0, onTextLayout, textStyle, composer, 0, 0, 17916
        )
    }
}
