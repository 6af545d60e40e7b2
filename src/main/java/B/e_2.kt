package B

import androidx.compose.foundation.border
import androidx.compose.runtime.Composer
import app.ui.support.AnnotatedLabel
import app.ui.support.LabelText
import app.ui.support.TextBlock
import com.dorravex.model.theme.base.LabelTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import common.parseColorOrDefault
import androidx.compose.ui.text.style.TextAlign

/** Colour parsing and border modifiers, widths in dp as plain floats and colours packed. */
object e_2 {
    /** parseColorOrDefault(defaultColor, value). */
    @JvmStatic
    fun t(defaultColor: Int, value: String?): Int = parseColorOrDefault(defaultColor, value)

    /** border(width, color, shape). */
    @JvmStatic
    fun r(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    /** border(width, brush, shape). */
    @JvmStatic
    fun s(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier = modifier.border(width.dp, brush, shape)

    /** The label composable (app.ui.support.LabelText, lowered form). */
    @JvmStatic
    fun j(
        modifier: Modifier?, contentModifier: Modifier?, overflow: Int, maxLines: Int, text: String, theme: LabelTheme?,
        trailingContent: Function2<Composer, Int, Unit>?, leadingContent: Function2<Composer, Int, Unit>?,
        onClick: Function0<*>?, onLinkClicked: Function1<*, *>?, letterSpacing: Int, textAlign: TextAlign?,
        isLoading: Boolean, onTextLayout: Function1<*, *>?, composer: Composer?, changed: Int, changed1: Int,
        defaults: Int
    ) = LabelText(
        modifier, contentModifier, overflow, maxLines, text, theme, trailingContent, leadingContent, onClick,
        onLinkClicked, letterSpacing, textAlign, isLoading, onTextLayout, composer, changed, changed1, defaults
    )

    /** The text block composable (app.ui.support.TextBlock, lowered form). */
    @JvmStatic
    fun l(
        modifier: Modifier?, contentModifier: Modifier?, overflow: Int, maxLines: Int, text: String, theme: LabelTheme?,
        trailingContent: Function2<Composer, Int, Unit>?, leadingContent: Function2<Composer, Int, Unit>?,
        onClick: Function0<*>?, onLinkClicked: Function1<*, *>?, softWrap: Boolean, letterSpacing: Int,
        textAlign: TextAlign?, isLoading: Boolean, onTextLayout: Function1<*, *>?, composer: Composer?, changed: Int,
        changed1: Int, defaults: Int
    ) = TextBlock(
        modifier, contentModifier, overflow, maxLines, text, theme, trailingContent, leadingContent, onClick,
        onLinkClicked, softWrap, letterSpacing, textAlign, isLoading, onTextLayout, composer, changed, changed1, defaults
    )

    /** The annotated label composable (app.ui.support.AnnotatedLabel, lowered form). */
    @JvmStatic
    fun k(
        modifier: Modifier?, overflow: Int, maxLines: Int, text: androidx.compose.ui.text.AnnotatedString, theme: LabelTheme?,
        trailingContent: Function2<Composer, Int, Unit>?, onClick: Function0<*>?, onLinkClicked: Function1<*, *>?,
        softWrap: Boolean, composer: Composer?, changed: Int, defaults: Int
    ) = AnnotatedLabel(
        modifier, overflow, maxLines, text, theme, trailingContent, onClick, onLinkClicked, softWrap, composer, changed, defaults
    )
}
