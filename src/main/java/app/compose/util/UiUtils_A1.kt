package app.compose.util

import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Scale

/**
 * The calls that the basket cell binder makes on the out hub UiUtils (its companion's static forms): a text
 * range packed into a Long, and an image loaded into a view.
 */
object UiUtils_A1 {
    /** TextRange(start, end) packed: start in the high int, end in the low one. */
    @JvmStatic
    fun textRange(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

    /**
     * [imageUrl] loaded into [view] at [width] pixels wide (the image service's width parameter); the content
     * scale "fit" fits it, anything else fills the view. [defaults] is the defaults mask of the static form.
     */
    @JvmStatic
    fun loadImageInto(view: ImageView, imageUrl: String?, contentScale: Any?, width: Int, defaults: Int) {
        val url = imageUrl?.let { if (it.contains('?')) "$it&width=$width" else "$it?width=$width" }
        val request = ImageRequest.Builder(view.context)
            .data(url)
            .target(view)
            .scale(if (contentScale == "fit") Scale.FIT else Scale.FILL)
            .build()
        view.context.imageLoader.enqueue(request)
    }
}
