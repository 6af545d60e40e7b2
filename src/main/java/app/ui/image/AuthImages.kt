package app.ui.image

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.dorravex.model.theme.base.ImageTheme
import images.RemoteImage

/** The image at [url] in its theme (padding, border), across the width unless [fillMaxWidth] is false. */
@Composable
fun ThemedImage(
    modifier: Modifier = Modifier,
    url: String?,
    imageTheme: ImageTheme? = null,
    contentScale: ContentScale = ContentScale.Fit,
    fillMaxWidth: Boolean = true,
) = RemoteImage(if (fillMaxWidth) modifier.fillMaxWidth() else modifier, url, imageTheme, contentScale)

/** The image at [url], as it is. */
@Composable
fun UrlImage(modifier: Modifier = Modifier, url: String, contentDescription: String?) =
    AsyncImage(model = url, contentDescription = contentDescription, modifier = modifier)
