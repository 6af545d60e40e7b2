package images

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.ImageTheme

/** A remote image at [url] in the style of [theme] (StyledImage); no theme fits the image in its box. */
@Composable
fun VennImage(modifier: Modifier = Modifier, url: String, theme: ImageTheme? = null) =
    StyledImage(modifier, url, theme)
