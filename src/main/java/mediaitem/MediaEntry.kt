package mediaitem

import androidx.media3.common.MediaItem

/** media3's MediaItem factory, in the static form the lowered code calls. */
object MediaEntry {
    @JvmStatic
    fun fromUri(uri: String): MediaItem = MediaItem.fromUri(uri)
}
