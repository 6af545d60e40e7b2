package B2

import androidx.media3.common.MediaItem

/** A media item of a url. */
object G_2 {
    @JvmStatic
    fun b(url: String): MediaItem = MediaItem.fromUri(url)
}
