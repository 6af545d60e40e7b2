package app.blog.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.support.LabelText
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.blog.BlogTheme

/**
 * One post of the blog list: its title in the list cell's label theme (a default label when the
 * theme has none) and its date in the sub-label theme (none drawn without one); a tap opens the
 * post (router.showBlogPost with its id). With no blog theme nothing is drawn, as the list's item
 * lambda does.
 */
@Composable
fun BlogPostItem(post: BlogPost, theme: BlogTheme?, fragment: BlogListFragment) {
    if (theme == null) return
    val cell = theme.blogList?.cell
    Column(modifier = Modifier.fillMaxWidth().clickable { fragment.router.showBlogPost(post.id) }) {
        LabelText(text = post.title, theme = cell?.label ?: LabelTheme())
        post.createdAt?.let { LabelText(text = it, theme = cell?.subLabel) }
    }
}
