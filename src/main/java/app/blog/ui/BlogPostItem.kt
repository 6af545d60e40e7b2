package app.blog.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.theme.blog.BlogTheme

/**
 * One post of the blog list: the list's item lambda (LazyItemLambda kind 0) over this post, its cell
 * (cells.Cells.BlogPostCell: the decompiled BlogPostComposable, its image as high as the screen is wide,
 * in dp, times the config's blog height multiplier; title, subtitle and read-more button in the theme's
 * blog list look); a tap opens the post (router.showBlogPost with its id). With no blog theme nothing is
 * drawn.
 */
@Composable
fun BlogPostItem(post: BlogPost, theme: BlogTheme?, fragment: BlogListFragment) =
    LazyItemLambda(listOf(post), theme, fragment, 0).invoke(post, 0, currentComposer, 0)
