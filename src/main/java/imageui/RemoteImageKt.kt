package imageui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.callComposable

/** images.RemoteImage in the lowered form the n6 helpers call (modifier, url, then the image's defaults). */
object RemoteImageKt {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun RemoteImage(
        modifier: Modifier, url: String, contentDescription: String?, a: Boolean, b: Any?, c: Boolean, d: Any?, e: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer, changed) { images.RemoteImage(modifier = modifier, url = url) }
}
