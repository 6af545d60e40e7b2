package images

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/** An image from imageUri (images.RemoteImage), scaled by contentScale; a missing uri draws nothing. */
@Composable
fun renderImage(modifier: Modifier, imageUri: String?, contentScale: ContentScale) =
    RemoteImage(modifier = modifier, url = imageUri, contentScale = contentScale)
