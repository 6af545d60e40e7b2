package images

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.dorravex.model.theme.base.ImageTheme

/** The themed remote image (app.navbar.ThemedImage) under the name UiHelpersKt imports; a null url draws nothing. */
@Composable
fun ThemedImage(modifier: Modifier, imageUrl: String?, theme: ImageTheme?, contentScale: ContentScale? = null) {
    if (imageUrl != null) app.navbar.ThemedImage(modifier, imageUrl, theme, sizeSpec = contentScale)
}
