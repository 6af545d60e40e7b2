/*
 * Adapts Coil's AsyncImage to the lowered call shape. rememberRequest reads LocalContext through
 * Composer.consume, an internal Compose API that needs this opt-in, and returns Coil's image
 * loader for that context. asyncImage then draws AsyncImage with that loader and the other
 * arguments inside callComposable, mapping an integer filter quality to Compose's FilterQuality.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package imageloading

import androidx.compose.runtime.Composer
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import coil.Coil
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.EqualityDelegate
import runtime.callComposable

/** coil's AsyncImage in lowered form, with its image loader local, as the account banner calls them. */
object AsyncImages {
    /**
     * This delegate is passed to asyncImage as modelEqualityDelegate, so requests compare their
     * models as Coil does by default.
     */
    @JvmField val defaultDelegate: EqualityDelegate = coil.compose.DefaultModelEqualityDelegate

    /** The app's image loader (the one the local provides by default). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun rememberRequest(local: Any, composer: Composer): ImageLoader =
        Coil.imageLoader(composer.consume(LocalContext))

    /**
     * Only two filter qualities come out: 0 gives None, and any other value, such as 2, gives Low.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun asyncImage(
        model: Any?, contentDescription: String?, imageLoader: ImageLoader, modifier: Modifier?,
        transform: (AsyncImagePainter.State) -> AsyncImagePainter.State, onState: Any?, alignment: Alignment,
        contentScale: ContentScale, alpha: Float, colorFilter: ColorFilter?, filterQuality: Int, clipToBounds: Boolean,
        modelEqualityDelegate: EqualityDelegate, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = callComposable(composer, changed) {
        // onState must be null or a function that takes AsyncImagePainter.State, because of the
        // cast below.
        AsyncImage(
            model, contentDescription, imageLoader, modifier ?: Modifier, transform,
            onState as ((AsyncImagePainter.State) -> Unit)?, alignment, contentScale, alpha, colorFilter,
            if (filterQuality == 0) FilterQuality.None else FilterQuality.Low, clipToBounds, modelEqualityDelegate,
        )
    }
}

/** The composition's image loader local. */
object ImageLoaderLocal {
    /**
     * Coil marks LocalImageLoader deprecated, hence the suppression.
     */
    @Suppress("DEPRECATION")
    @JvmField val local: Any = coil.compose.LocalImageLoader
}
