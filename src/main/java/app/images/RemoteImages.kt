/*
 * Adapts a long positional call to images.RemoteImage. It passes on modifier, url, imageTheme,
 * contentScale and placeholder. A null modifier becomes the bare Modifier, and a null contentScale
 * becomes ContentScale.Fit, so the image is fitted unless a scale is given.
 */
package app.images

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.dorravex.model.theme.base.ImageTheme
import runtime.callComposable

/** The remote image in lowered form: (modifier, url, theme, ..., contentScale, ...) with composer and flags. */
object RemoteImages {
    @JvmStatic
    fun RemoteImage(
        modifier: Modifier?,
        url: String?,
        imageTheme: ImageTheme?,
        placeholder: Int?,
        fillWidth: Boolean,
        fillHeight: Boolean,
        contentScale: ContentScale?,
        contentDescription: String?,
        crossfade: Boolean,
        useAspectRatio: Boolean,
        onLoading: Any?,
        onSuccess: Any?,
        onError: Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = callComposable(composer, changed) {
        // The call uses named arguments, so images.RemoteImage's other parameters keep their own
        // defaults, and placeholder arrives as placeholderRes.
        images.RemoteImage(
            modifier = modifier ?: Modifier,
            url = url,
            imageTheme = imageTheme,
            contentScale = contentScale ?: ContentScale.Fit,
            placeholderRes = placeholder,
        )
    }
}
