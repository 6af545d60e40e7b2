package app.ui3

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.fragments.Router
import blog.BlogPostComposable
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.theme.blog.BlogTheme
import runtime.callComposable

/** The blog list's composables in the lowered form their restart lambdas call. */
object ViewUtils {
    /** One blog post of the list (BlogPostComposable, [heightFraction] its image height) inside [modifier]. */
    @JvmStatic
    fun blogList(modifier: Modifier, post: BlogPost, theme: BlogTheme, heightFraction: Float, router: Router, composer: Composer, changed: Int) =
        callComposable(composer, changed) {
            Box(modifier) { BlogPostComposable(heightFraction, post, theme, router).invoke(currentComposer, 0) }
        }
}
