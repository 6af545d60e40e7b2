package app.core2

import android.content.Context
import coil.imageLoader
import coil.request.ImageRequest
import kotlinx.coroutines.Job

/**
 * Starts loading the store config's category images (the shop menu's and discover's) into the
 * app's image cache; one job per image, none before a config is loaded.
 */
fun ConfigProvider.preloadAssets(context: Context): List<Job> {
    val config = infoConfig ?: return emptyList()
    return (config.categoryImages.values + config.discoverCategoryImages.values).filter { it.isNotEmpty() }.distinct()
        .map { url -> context.imageLoader.enqueue(ImageRequest.Builder(context).data(url).build()).job }
}
