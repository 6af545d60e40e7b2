package app.navbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.ImageTheme

/**
 * [ThemedImageLabel] as a cell's image slot calls it: [image] is the image's modifier, [imageUrlString] its url. With
 * [useAspectRatio] off the theme's width (and so its width-to-height ratio) is left out; its height stays.
 */
@Composable
fun ThemedImageLabel(image: Modifier, imageUrlString: String?, theme: ImageTheme?, useAspectRatio: Boolean = true) =
    ThemedImageLabel(image, url = imageUrlString, theme = if (useAspectRatio) theme else theme?.copy(width = null))
