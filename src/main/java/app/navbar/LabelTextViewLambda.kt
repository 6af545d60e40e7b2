/*
 * Renders themed text inside a row: when invoked with a RowScope and a Composer, it builds a
 * composable block that shows a Text using the theme's style and the stored overflow and line
 * limit, then runs that block right away.
 */
package app.navbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.runtime.Composable
import styling.TextStyleMapper
import com.dorravex.model.theme.base.LabelTheme
import kotlin.jvm.internal.Lambda

class LabelTextViewLambda(
    val theme: LabelTheme?,
    val text: AnnotatedString,
    val overflow: TextOverflow,
    val maxLines: Int,
    val fillWidth: Boolean,
) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        // The body is composable source; it runs in the row through a composable lambda.
        val content: @Composable () -> Unit = {
        val modifier = if (fillWidth) {
            // Weight 1 with fill set makes the text take the row's leftover width rather than its
            // own measured width.
            with(p1) { Modifier.weight(1.0f, true) }
        } else {
            Modifier
        }
        val textStyle = TextStyleMapper.toComposeStyle(theme?.textStyle, theme?.textAlignment, 0)
        Text(
            text,
            modifier = modifier,
            overflow = overflow,
            maxLines = maxLines,
            style = textStyle
        )
        }
        // The cast lets the block run with this call's Composer and a changed mask of 1.
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(p2, 1)
    }
}
