package app.image

import android.content.Context
import coil.imageLoader
import coil.request.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Loads the image at [url] into the app's image cache in this scope, so it shows at once later; no url loads nothing. */
fun CoroutineScope.loadImageUrl(url: String?, context: Context): Job = launch {
    if (!url.isNullOrEmpty()) {
        context.imageLoader.execute(ImageRequest.Builder(context).data(url).build())
    }
}
