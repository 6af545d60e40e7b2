package scaling

import androidx.compose.ui.layout.ContentScale

/** The account banner image's scale: cropped to fill. */
object ScaleModes {
    @JvmField val bannerScale: ContentScale = ContentScale.Crop
}
