/*
 * Draws the image carousel by turning the untyped page callback into a composable that takes a
 * modifier and an image URL, wrapping the ImageSwipe call in a composable lambda and running that
 * lambda with the caller's composer. A null modifier falls back to Modifier. A null options or
 * state throws at the !!. The changed and defaults arguments are ignored.
 */
package app.product.gallery

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.imageswipe.ImageSwipe
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ImageSwipeConfig
import com.dorravex.model.theme.product.ProductCellOptions

/** The cell's image carousel ([ImageSwipe]) in the lowered form the cell5 image box calls; [page] draws each image. */
object ProductImageGallery {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun render(
        modifier: Modifier?, imageSwipeConfig: ImageSwipeConfig?, options: ProductCellOptions?, state: ProductState?,
        orientation: String?, screenOrigin: ScreenOrigin?, page: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        // A null page gives null content, so ImageSwipe gets no page drawer. The cast checks only
        // that page is a Function4, not its argument types.
        val pageContent = page as Function4<Modifier, String, Composer, Int, Unit>?
        val content: (@Composable (Modifier, String) -> Unit)? =
            pageContent?.let { draw -> @Composable { m: Modifier, url: String -> draw(m, url, currentComposer, 0) } }
        // The lambda runs as a plain Function2 with changed 0, so the caller's changed flags never
        // reach ImageSwipe.
        val gallery: @Composable () -> Unit = {
            ImageSwipe(
                modifier ?: Modifier, imageSwipeConfig, options!!, state!!, orientation, screenOrigin,
                content,
            )
        }
        (gallery as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
