package imaging

import android.media.ImageWriter

/**
 * Images go from a reader to [imageProcessor], the writer, while the pipeline is open; a set [timestamp]
 * (with [hasTimestamp]; -1 for none) replaces each image's own.
 */
class ImagePipeline(@JvmField val imageProcessor: ImageWriter) {
    @JvmField
    val lock = Any()

    @JvmField
    var closed = false

    @JvmField
    var hasTimestamp = false

    @JvmField
    var timestamp = -1L
}
