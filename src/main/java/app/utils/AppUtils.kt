package app.utils

import app.prefs.ScreenOrigin
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.shared.ImagePreferenceContext
import pricing.VennConfig

/** Product helpers of the booking confirmation. */
object AppUtils {
    /**
     * The product's images (its image list, else its main image), those whose alt text is the preferred one
     * ([imagePreferenceContext]) first; with [fallBackToAll] false only those. The product model carries no alt
     * texts, so without a fallback the list is empty.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getProductImagesByAltText(
        product: Product,
        imagePreferenceContext: ImagePreferenceContext,
        screenOrigin: ScreenOrigin,
        vennConfig: VennConfig,
        fallBackToAll: Boolean,
    ): List<ImageConfig>? {
        val images = product.images.ifEmpty { listOfNotNull(product.image) }.map { ImageConfig(url = it) }
        val preferred = imagePreferenceContext.altTextOfPreferredImages
        val (matching, others) = images.partition { preferred != null && it.altText == preferred }
        return if (fallBackToAll) matching + others else matching
    }
}
