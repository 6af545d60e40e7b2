package images

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.callComposable

/** A brand's logo (its image URL) in the brand cells. */
object BrandImages {
    @JvmStatic
    fun BrandImage(modifier: Modifier, url: String?, composer: Composer, changed: Int) = callComposable(composer, 0) {
        RemoteImage(modifier = modifier, url = url)
    }
}
