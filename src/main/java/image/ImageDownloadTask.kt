package image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.net.URL
import java.util.concurrent.Callable

/** Downloads the image at [url] for a notification's picture. */
class ImageDownloadTask(private val url: URL) : Callable<Bitmap> {
    override fun call(): Bitmap = url.openStream().use { BitmapFactory.decodeStream(it) }
}
