package app.blog

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import app.blog.ui.BlogListFragment
import app.blog.ui.BlogScreenLambda

/** The blog list screen inside the store's theme (the theme's content slot): the decompiled BlogScreenLambda. */
class BlogComposeLambda(private val fragment: BlogListFragment, private val view: ComposeView) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(config: Any?, composer: Composer, changed: Int) {
        BlogScreenLambda(fragment, view).invoke(composer, 0)
    }
}
