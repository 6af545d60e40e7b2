/*
 * Builds the blog screen's composition. It collects the view model's uiState and resolves the blog
 * theme from the local theme and info configs. It then hands the same state and theme to both the
 * top bar lambda and the body lambda.
 */
package app.blog.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView

import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.blog.BlogTheme

import locals.LocalInfoConfig
import locals.LocalThemeConfig
import app.ui.support.parseColor
import k0.*

class BlogScreenLambda(val screen: BlogListFragment, val view: ComposeView) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // 0xb is 11, so with p2 = 2 the body runs only when p1.C() is false; any p2 whose masked
        // value is not 2 always builds.
        if ((p2 and 0xb) != 2 || !p1.C()) {
            val screen = this.screen
            val uiState = k0.d_2.w(screen.viewModel.uiState, p1) as androidx.compose.runtime.MutableState<Any?>
            val composerImpl = p1
            val blogTheme = VennStyles.getTheme(
                composerImpl.k(LocalThemeConfig).blogTheme,
                composerImpl.k(LocalInfoConfig),
                ScreenConfigurations.BlogTheme
            ).theme
            val backgroundColor = E0.P_2.c(parseColor(-1, blogTheme?.backgroundColor))
            // The body lambda is made with the ComposeView constructor, so it is kind 1 and
            // renders the list content with the padding it is given.
            b0.Z1_2.a(
                null, null, s0.b_2.c(2011877593, BlogTopBarLambda(blogTheme, screen, uiState, 0), composerImpl),
                null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, backgroundColor, 0L,
                s0.b_2.c(-312887022, BlogScreenContentLambda(view, uiState, screen, blogTheme), composerImpl),
                composerImpl, 384, 12582912, 98299
            )
            return
        }
        p1.P()
    }
}
