package scaling

import androidx.compose.ui.layout.ContentScale

/** The image content scales, as the lowered item lambdas name them. */
object ContentScales {
    /** An image's default scale: cropped to fill its bounds. */
    @JvmField
    val defaultScale: ContentScale = ContentScale.Crop
}
