package app.gallery

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import images.RemoteImage
import runtime.callComposable

/** A gallery image's place: its [modifier]. */
class GalleryImage(val modifier: Modifier) {
    companion object {
        /** The image at [url] in [image]'s place; cropped to the full width when [fill], fitted when not. */
        fun showGalleryImage(image: GalleryImage, url: String, fill: Boolean, composer: Composer, `$changed`: Int) =
            callComposable(composer, `$changed`) {
                if (fill) RemoteImage(image.modifier.fillMaxWidth(), url, contentScale = ContentScale.Crop)
                else RemoteImage(image.modifier, url)
            }
    }
}
