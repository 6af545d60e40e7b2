/*
 * Forwards the image carousel item to app.vlayout.ui.CarouselImageItem, which needs a module and a
 * select callback.
 */
package carousel

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.vlayout.VImageCarousel
import com.dorravex.model.vlayout.VImageCarouselImageConfig

/** The image carousel's item (the build's `app.vlayout.ui.CarouselImageItem`) as the lowered pagers call it. */
object CarouselImages {
    @JvmStatic
    fun CarouselImageItem(
        modifier: Modifier, carousel: VImageCarousel, image: VImageCarouselImageConfig, module: ModuleConfig?,
        onSelect: Function1<*, *>?, composer: Composer, changed: Int,
    ) {
        // A null module draws nothing. A null onSelect becomes a callback that ignores its
        // argument.
        if (module != null) app.vlayout.ui.CarouselImageItem(modifier, carousel, image, module, onSelect ?: { _: Any? -> }, composer, changed)
    }
}
