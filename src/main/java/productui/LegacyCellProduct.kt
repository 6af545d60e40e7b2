package productui

import app.prefs.ScreenOrigin
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.shared.ImagePreferenceContext
import pricing.VennConfig

/**
 * The product's images as image configs, its main image first; an image whose url contains the screen's preferred
 * alt text (when one is set) goes to the front.
 */
@Suppress("UNUSED_PARAMETER")
fun Product.toImageConfigList(
    preference: ImagePreferenceContext,
    origin: ScreenOrigin,
    config: VennConfig,
    includeMedia: Boolean,
): List<ImageConfig> {
    val urls = (listOfNotNull(image) + images + if (includeMedia) media.mapNotNull { it.src } else emptyList()).distinct()
    val preferred = preference.altTextOfPreferredImages
    val ordered = if (preferred.isNullOrEmpty()) urls else urls.sortedByDescending { it.contains(preferred) }
    return ordered.map { ImageConfig(url = it) }
}
