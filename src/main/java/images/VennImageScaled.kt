package images

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.dorravex.model.theme.base.ImageTheme

/** An image at [url] (none drawn while absent) in the style of [imageTheme], scaled by [contentScale] (the profile header's). */
@Composable
fun VennImage(modifier: Modifier, url: String?, imageTheme: ImageTheme?, contentScale: ContentScale) =
    RemoteImage(modifier = modifier, url = url, imageTheme = imageTheme, contentScale = contentScale)
