/*
 * Renders one blog post as a card: a full-width image on top, then a padded column with the post's
 * title and body, each capped at two lines. The class is a Function2 over Composer and Int, so it
 * can be passed where a composable lambda is expected, and invoke hands both arguments to
 * callComposable with the layout as its block.
 */
package ui.modules

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import app.navbar.ThemedImage
import app.ui.support.TextBlock
import widgets.withPadding
import runtime.callComposable
import U0.c
import androidx.compose.ui.layout.ContentScale

/**
 * Holds everything the card draws; imageHeight is read as dp, so 180f gives an image 180.dp tall.
 */
class BlogPostCard(
    val imageHeight: Float,
    val post: BlogPost,
    val titleTheme: LabelTheme,
    val bodyTheme: LabelTheme

)  : Function2<Composer, Int, Unit> {

    override fun invoke(p0: Composer, p1: Int) = callComposable(p0, p1) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                ,
        ) {
            // A post with no image, or an image with a null url, gets an empty url string instead
            // of null.
            ThemedImage(
                modifier =  Modifier
                    .fillMaxWidth()
                    .height(imageHeight.dp),
                imageUrl = post.image?.url ?: "",
                theme = null,
                sizeSpec = ContentScale.c,
            )
            Column(
                modifier =  Modifier
                    .withPadding(Padding(8, 8, 8, 8))
                    .fillMaxWidth(),
            ) {
                // The title is trimmed, so leading or trailing whitespace never uses up one of its
                // two lines; a null title shows as empty text.
                TextBlock(
                    maxLines = 2,
                    text = post.title?.trim() ?: "",
                    theme = titleTheme,
                )
                // The body takes at most two lines (TextBlock has no minimum line count). The
                // title may take one or two.
                TextBlock(
                    modifier = Modifier.withPadding(Padding(8)),
                    maxLines = 2,
                    text = post.body?.trim() ?: "",
                    theme = bodyTheme,
                )
            }
        }
    }
}
