/*
 * Assembles the app's Coil image loader: a memory cache, a disk cache in image_cache under the
 * cache directory, and an animated-image decoder chosen by API level. Each call builds a new
 * loader with its own memory cache.
 */
package app.core2

import android.os.Build
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.dorravex.android.application.MainApplication

/** Builds the application's [ImageLoader]. */
class ImageLoaderProvider(
    private val application: MainApplication,
) {
    fun createImageLoader(): ImageLoader {
        // With cache headers ignored, cached images are served whatever caching headers the server
        // sent.
        return ImageLoader.Builder(application)
            .memoryCache { MemoryCache.Builder(application).build() }
            .diskCache { DiskCache.Builder().directory(application.cacheDir.resolve("image_cache")).build() }
            .respectCacheHeaders(false)
            .components {
                // Animated images: the platform decoder from API 28 on, the GIF decoder below it.
                if (Build.VERSION.SDK_INT >= 28) {
                    add(ImageDecoderDecoder.Factory(false))
                } else {
                    add(GifDecoder.Factory(false))
                }
            }
            .build()
    }
}
