/*
 * Forwards a lowered image call to Coil's AsyncImage: c drops the caller's compose flags and calls
 * AsyncImageWithError through a Lowered handle, and AsyncImageWithError casts the untyped error
 * callback to Coil's error-state type.
 */
@file:JvmName("AsyncImages")

package x4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import k0.Lowered

/** Coil's AsyncImage in the form the lowered image content calls it (`x4.k_2.c`). */
object k_2 {
    /**
     * The strings must keep matching this file's JvmName and the name of the function below.
     */
    private val asyncImage = Lowered("x4.AsyncImages", "AsyncImageWithError")

    /** Loads [model] into the modifier's bounds; a failed load goes to [onError] (the flags are the caller's own). */
    @JvmStatic
    fun c(
        model: Any?,
        contentDescription: String?,
        modifier: Modifier,
        placeholder: Painter?,
        error: Painter?,
        onError: Function1<*, *>?,
        contentScale: ContentScale,
        colorFilter: ColorFilter?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        // Only one changed int follows the composer, and it is set to 0; AsyncImageWithError
        // declares no defaults, so it takes no default mask.
        asyncImage(model, contentDescription, modifier, placeholder, error, onError, contentScale, colorFilter, composer, 0)
    }
}

/**
 * The cast checks only the function type at run time, so a callback with another parameter type
 * fails when Coil calls it.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun AsyncImageWithError(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier,
    placeholder: Painter?,
    error: Painter?,
    onError: Function1<*, *>?,
    contentScale: ContentScale,
    colorFilter: ColorFilter?,
) = AsyncImage(
    model = model,
    contentDescription = contentDescription,
    modifier = modifier,
    placeholder = placeholder,
    error = error,
    onError = onError as ((AsyncImagePainter.State.Error) -> Unit)?,
    contentScale = contentScale,
    colorFilter = colorFilter,
)
