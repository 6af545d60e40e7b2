package images

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.ImageTheme
import layout.ContentScales

/**
 * A cell image at [imageUrl] in the style of [theme]: its padding and border; a theme of scale
 * fill fills the box (cropped), anything else fits the image in it.
 */
@Composable
fun StyledImage(modifier: Modifier, imageUrl: String, theme: ImageTheme?) {
    RemoteImage(
        modifier = modifier,
        url = imageUrl,
        imageTheme = theme,
        contentScale = if (theme?.scale == ImageTheme.Scale.FILL) ContentScales.fill else ContentScales.fit,
    )
}
