package images

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.ImageTheme
import runtime.callComposable

/** RemoteImage in lowered form, as the address form's default checkbox (home.ScreenLambda kind 5) calls it. */
object RemoteImage {
    /** The image at [url] in [imageTheme]'s padding and border; the other arguments are the image's defaults. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun image(
        modifier: Modifier?, url: String, contentDescription: String?, imageTheme: ImageTheme?, a: Boolean, b: Boolean,
        c: Any?, d: Any?, e: Boolean, f: Boolean, g: Any?, h: Any?, i: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = callComposable(composer, changed) {
        RemoteImage(modifier = modifier ?: Modifier, url = url, imageTheme = imageTheme)
    }
}
