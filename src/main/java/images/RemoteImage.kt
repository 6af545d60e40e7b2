package images

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import app.border.withBorder
import coil.compose.AsyncImage
import com.dorravex.model.theme.base.ImageTheme
import modifiers.themePadding

/**
 * The image at url, loaded in the background; a null or blank url draws nothing. An image theme
 * adds its padding and border.
 */
@Composable
fun RemoteImage(
    modifier: Modifier = Modifier,
    url: String?,
    imageTheme: ImageTheme? = null,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null
) {
    if (url.isNullOrBlank()) return
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifier.themePadding(imageTheme?.padding).withBorder(imageTheme?.borderStyle),
        contentScale = contentScale,
        colorFilter = colorFilter
    )
}
