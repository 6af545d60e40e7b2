/*
 * Picks one of four content modules by ordinal and renders it with the same config, page data and
 * selection callback. 0 is the blog post carousel, 1 the categories carousel and 2 the category
 * grid; every other value, negatives included, falls to the image carousel.
 */
package ui.modules

import androidx.compose.runtime.Composer
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.config.ModuleConfig
import app.ui.util.blogPostCarousel
import app.ui.utils.CategoriesCarousel
import app.support.CategoryGridModule
import app.util2.ImageCarouselModule

/**
 * Lambda wrapper for the blog post carousel, categories carousel, category grid and image carousel modules.
 */
class ConfiguredContentLambda(
    private val config: ModuleConfig,
    private val pageData: Map<String, Any>,
    private val selectedOption: Function1<Any?, Unit>,
    private val updateTrigger: Int,
    private val ordinal: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
        when (ordinal) {
            // pageData is cast without a check, so for ordinal 0 each value must already be a
            // List<BlogPost>.
            0 -> blogPostCarousel(config, pageData as Map<String, List<BlogPost>>, selectedOption, p0, k0.d_2.c0(updateTrigger or 1))
            1 -> CategoriesCarousel(config, pageData, selectedOption, p0, k0.d_2.c0(updateTrigger or 1))
            2 -> CategoryGridModule(config, pageData, selectedOption, p0, k0.d_2.c0(updateTrigger or 1))
            else -> ImageCarouselModule(config, pageData, selectedOption, p0, k0.d_2.c0(updateTrigger or 1))
        }
    }
}
