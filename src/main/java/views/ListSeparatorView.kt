package views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.base.ListSeparatorTheme
import common.parseColorOrDefault
import modifiers.themePadding

/** A list's separator line drawn from its theme, and a colour resource read, as the lowered code calls them. */
object ListSeparatorView {
    /**
     * The separator: a full-width line theme.width dp high in theme.color (black when the colour
     * does not parse) inside theme.padding. Without a theme nothing is drawn. Bit 1 of defaults
     * leaves modifier at the empty Modifier.
     */
    @JvmStatic
    fun Separator(modifier: Modifier?, theme: ListSeparatorTheme?, composer: Composer, changed: Int, defaults: Int) {
        val restart = composer.startRestartGroup(-1531276914)
        val outer = if ((defaults and 1) != 0) Modifier else modifier ?: Modifier
        val line: @Composable () -> Unit = { ListSeparator(outer, theme) }
        @Suppress("UNCHECKED_CAST")
        (line as Function2<Composer, Int, Unit>).invoke(restart, 0)
        restart.endRestartGroup()?.updateScope { c, _ -> Separator(modifier, theme, c, changed or 1, defaults) }
    }

    /** colorResource(id). */
    @JvmStatic
    fun n(composer: Composer, id: Int): Color {
        val read: @Composable () -> Color = { colorResource(id) }
        @Suppress("UNCHECKED_CAST")
        return (read as Function2<Composer, Int, Color>).invoke(composer, 0)
    }

    /** The separator as the source-form cells call it. */
    @Composable
    fun render(modifier: Modifier = Modifier, theme: ListSeparatorTheme?) = ListSeparator(modifier, theme)

    @Composable
    private fun ListSeparator(modifier: Modifier, theme: ListSeparatorTheme?) {
        if (theme == null) return
        Box(
            modifier
                .fillMaxWidth()
                .themePadding(theme.padding)
                .height(theme.width.dp)
                .background(Color(parseColorOrDefault(-16777216, theme.color)))
        )
    }
}
