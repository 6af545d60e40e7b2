package images

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.border.withBorder
import coil.compose.AsyncImage
import com.dorravex.model.theme.base.ImageTheme
import modifiers.themePadding

/**
 * The image at url, loaded in the background; a null or blank url draws nothing (the placeholder, when it has one). An
 * image theme adds its padding and border; placeholderRes shows while it loads, errorRes when it fails.
 */
@Composable
fun RemoteImage(
    modifier: Modifier = Modifier,
    url: String? = null,
    imageTheme: ImageTheme? = null,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null,
    placeholderRes: Int? = null,
    errorRes: Int? = null
) {
    if (url.isNullOrBlank() && placeholderRes == null) return
    val placeholder = placeholderRes?.let { painterResource(it) }
    val error = errorRes?.let { painterResource(it) }
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifier.themePadding(imageTheme?.padding).withBorder(imageTheme?.borderStyle),
        placeholder = placeholder,
        error = error,
        fallback = error ?: placeholder,
        contentScale = contentScale,
        colorFilter = colorFilter
    )
}
