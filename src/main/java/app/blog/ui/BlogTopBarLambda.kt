package app.blog.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui.support.LabelText
import app.ui.utils.NavigationBarLayout
import com.dorravex.model.theme.blog.BlogTheme

/**
 * The blog list scaffold's top bar (kind 0, the only one): the blog theme's navigation bar with the
 * list's title and, at its end, the actions row (BlogScreenContentLambda kind 0: basket, filter and
 * sort buttons). Scaffold calls it with (composer, changed).
 */
class BlogTopBarLambda(
    val theme: BlogTheme?,
    val screen: BlogListFragment,
    val state: State<*>,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    private val title: @Composable RowScope.() -> Unit = {
        LabelText(text = (state.value as BlogViewState).blogTitle, theme = theme?.navigationBar?.title)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        NavigationBarLayout(
            null, theme?.navigationBar, screen.vennSettings, true, null, null,
            BlogScreenContentLambda(state as MutableState<Any?>, theme, screen), title, composer, 0, 0
        )
    }
}
