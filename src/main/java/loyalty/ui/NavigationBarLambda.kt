package loyalty.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.support.LabelText
import com.dorravex.model.theme.navbar.NavigationBarTheme

/**
 * A navigation bar's content slot: the theme's title label. Callers wrap it with
 * s0.b_2.c(key, NavigationBarLambda(theme, kind), composer); kind tells the callers apart
 * (0 the loyalty bar, 1 the search bar, 4 the calendar bar), all showing the title.
 */
class NavigationBarLambda(
    private val theme: NavigationBarTheme?,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        LabelText(text = theme?.title?.text ?: "", theme = theme?.title)
    }

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            erased<Function2<Composer, Int, Unit>>(content).invoke(composer, 0)
        }
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> erased(x: Any?): T = x as T
