package imageloading

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest

/**
 * Loads [url] into the image view (nothing for a null url); with [aspectRatio] (width over height) the view's
 * height follows its width once it is laid out.
 */
fun ImageView.bind(url: String?, aspectRatio: Float?) {
    if (aspectRatio != null && aspectRatio > 0f) {
        post {
            if (width > 0) layoutParams = layoutParams.apply { height = (width / aspectRatio).toInt() }
        }
    }
    if (url == null) return
    Coil.imageLoader(context).enqueue(ImageRequest.Builder(context).data(url).target(this).build())
}
