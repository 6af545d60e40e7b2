package scaling

import androidx.compose.ui.layout.ContentScale

/** Content scales under the names a lowered file gives them. */
object ImageScaling {
    @JvmField val cropped: ContentScale = ContentScale.Crop
}
