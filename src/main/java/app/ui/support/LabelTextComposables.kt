package app.ui.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.dorravex.model.theme.base.LabelTheme

/*
 * The source-level forms of LabelText and TextBlock (LabelText.kt holds their lowered forms, which
 * take the composer, the changed flags and the defaults mask). Same parameters, same defaults:
 * overflow Clip, maxLines unbounded, the default leading/trailing slots when none is given
 * (defaults bits 0x40/0x80), soft wrap on for TextBlock. A separate file so the two forms compile
 * to different JVM classes.
 */

private fun overflowValue(overflow: TextOverflow): Int = when (overflow) {
    TextOverflow.Ellipsis -> 2
    TextOverflow.Visible -> 3
    else -> 1
}

private fun slotDefaults(
    trailingContent: Function2<Composer, Int, Unit>?,
    leadingContent: Function2<Composer, Int, Unit>?
): Int = (if (trailingContent == null) 0x40 else 0) or (if (leadingContent == null) 0x80 else 0)

@Composable
fun LabelText(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    text: String,
    theme: LabelTheme?,
    trailingContent: Function2<Composer, Int, Unit>? = null,
    leadingContent: Function2<Composer, Int, Unit>? = null,
    onClick: (() -> Unit)? = null,
    onLinkClicked: Function1<*, *>? = null,
    letterSpacing: Int = 0,
    textAlign: TextAlign? = null,
    isLoading: Boolean = false,
    onTextLayout: Function1<*, *>? = null
) = LabelText(
    modifier, contentModifier, overflowValue(overflow), maxLines, text, theme, trailingContent, leadingContent,
    onClick, onLinkClicked, letterSpacing, textAlign, isLoading, onTextLayout, currentComposer, 0, 0,
    slotDefaults(trailingContent, leadingContent)
)

@Composable
fun TextBlock(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    text: String,
    theme: LabelTheme?,
    trailingContent: Function2<Composer, Int, Unit>? = null,
    leadingContent: Function2<Composer, Int, Unit>? = null,
    onClick: (() -> Unit)? = null,
    onLinkClicked: Function1<*, *>? = null,
    softWrap: Boolean = true,
    letterSpacing: Int = 0,
    textAlign: TextAlign? = null,
    isLoading: Boolean = false,
    onTextLayout: Function1<*, *>? = null
) = TextBlock(
    modifier, contentModifier, overflowValue(overflow), maxLines, text, theme, trailingContent, leadingContent,
    onClick, onLinkClicked, softWrap, letterSpacing, textAlign, isLoading, onTextLayout, currentComposer, 0, 0,
    slotDefaults(trailingContent, leadingContent)
)
