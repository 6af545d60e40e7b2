package app.ui.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.ImageTheme

/** An image from [imageUrl] in [imageTheme] (app.navbar.ThemedImageLabel), as the booking confirmation calls it. */
@Composable
fun ThemedImageLabel(imageUrl: String, modifier: Modifier, imageTheme: ImageTheme) =
    app.navbar.ThemedImageLabel(modifier, url = imageUrl, theme = imageTheme)
