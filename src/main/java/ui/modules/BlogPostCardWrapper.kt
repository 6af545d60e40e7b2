/*
 * Adapts blogPostCard to the Function2<Composer, Int, Unit> shape: the stored post, paddings,
 * themes and click callback are forwarded in declaration order, and index is OR'ed with 1 and
 * passed through k0.d_2.c0 as the last argument.
 */
package ui.modules

import androidx.compose.runtime.Composer
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.theme.base.LabelTheme
import app.ui.util.blogPostCard

/**
 * [Function2] wrapper for [blogPostCard].
 */
class BlogPostCardWrapper(
    val post: BlogPost,
    val startPadding: Float,
    val verticalPadding: Float,
    val startPadding1: LabelTheme,
    val verticalPadding1: LabelTheme,
    val moduleBridge: Function1<BlogPost, Unit>,
    val index: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(paramComposer: Composer, paramInt: Int) {
        blogPostCard(
            post,
            startPadding,
            verticalPadding,
            startPadding1,
            verticalPadding1,
            moduleBridge,
            paramComposer,
            k0.d_2.c0(index or 1),
        )
    }
}
