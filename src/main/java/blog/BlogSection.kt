/*
 * Adds one lazy-list item per post in the current state, keyed by the post's id. The theme's
 * blog-list subtitle style, when present, styles each title.
 */
package blog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.blog.BlogTheme
import images.RemoteImage
import label.ThemedText

/** The row of posts: each a 160 dp card with the post's image over its title in the blog list's subtitle style. */
@Suppress("UNUSED_PARAMETER")
fun LazyListScope.blogItems(state: State<blogswithcategories.BlogsWithCategoriesState>, theme: BlogTheme?, viewModel: com.dorravex.android.feature.blogs.blogsWithCategories.BlogWithCategoriesViewModel) {
    // Posts are read from state.value when the list content runs. Lazy lists require unique keys,
    // so two posts with the same id make Compose throw.
    items(state.value.blogPosts, key = { it.id }) { post ->
        Column(Modifier.width(160.dp)) {
            // aspectRatio(1f) on the full 160 dp width makes the image a 160 dp square. Crop fills
            // that square, and a post without an image passes a null url.
            RemoteImage(Modifier.fillMaxWidth().aspectRatio(1f), url = post.image?.url, contentScale = ContentScale.Crop)
            ThemedText(Modifier.fillMaxWidth(), post.title, theme?.blogList?.subtitle)
        }
    }
}
