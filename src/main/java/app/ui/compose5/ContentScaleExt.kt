package app.ui.compose5

import androidx.compose.ui.layout.ContentScale

/** A config's aspect name as a ContentScale: "aspectFit" fits, "aspectFill" crops to fill, any other fills the bounds. */
fun String.toContentScale(): ContentScale = when (this) {
    "aspectFit" -> ContentScale.Fit
    "aspectFill" -> ContentScale.Crop
    else -> ContentScale.FillBounds
}
