package Ld

import androidx.compose.runtime.Composer
import app.ui.util.blogPostCarousel
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.api.blog.BlogPost

/**
 * Restart lambda of the blog post carousel module (kind 0): recomposes app.ui.util.blogPostCarousel
 * with the same arguments. Kind 0 of ui.modules.ConfiguredContentLambda, which stays out until its
 * other kinds' modules (categories carousel, category grid, image carousel) exist.
 */
class l(
    private val moduleConfig: ModuleConfig,
    private val map: Map<String, List<BlogPost>>?,
    private val onOpenBlogPost: Function1<BlogPost, Unit>,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) =
        blogPostCarousel(moduleConfig, map, onOpenBlogPost, composer, k0.d_2.c0(changed or 1))
}
