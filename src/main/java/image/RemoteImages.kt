package image

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.base.ImageTheme

/** The image at [url] in the image theme's size ([images.RemoteImage]). */
@Composable
fun RemoteImage(modifier: Modifier = Modifier, url: String?, theme: ImageTheme?) =
    images.RemoteImage(modifier, url = url, imageTheme = theme)

/** A 24 dp icon from [url] (decorative: [contentDescription] is not read out). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun RemoteIcon(url: String, contentDescription: String?) = images.RemoteImage(Modifier.size(24.dp), url = url)
