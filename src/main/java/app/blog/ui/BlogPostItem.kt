package app.blog.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import blog.BlogPostComposable
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.theme.blog.BlogTheme

/**
 * One post of the blog list: the decompiled cell (BlogPostComposable: its image as high as the
 * screen is wide, in dp, times the config's blog height multiplier, as the list's item lambda
 * measures it; title, subtitle and read-more button in the theme's blog list look); a tap opens
 * the post (router.showBlogPost with its id). With no blog theme nothing is drawn, as the list's
 * item lambda does.
 */
@Composable
fun BlogPostItem(post: BlogPost, theme: BlogTheme?, fragment: BlogListFragment) {
    if (theme == null) return
    val metrics = LocalContext.current.resources.displayMetrics
    Box(modifier = Modifier.fillMaxWidth().clickable { fragment.router.showBlogPost(post.id) }) {
        BlogPostComposable(metrics.widthPixels / metrics.density, post, theme, fragment.router).invoke(currentComposer, 0)
    }
}
