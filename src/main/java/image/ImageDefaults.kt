package image

import androidx.compose.ui.Alignment
import app.navbar.resizeShopifyUrl

/** The product image's defaults. */
object ImageDefaults {
    /** Images are centred in their box. */
    @JvmField
    val alignment: Alignment = Alignment.Center
}

/** A product image's url, sized for the box it is drawn in. */
object ProductImageResolver {
    /** The url resized to [width] x [height] (dp) where the image host serves sized images. */
    @JvmStatic
    fun url(url: String, width: Float, height: Float): String = resizeShopifyUrl(url, width, height)
}
