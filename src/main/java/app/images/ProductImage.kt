package app.images

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.navbar.ThemedImageLabel
import com.dorravex.model.theme.base.ImageTheme

/** A product's image (the url [image]) drawn as the image theme says, in [modifier]. */
@Composable
fun ProductImage(modifier: Modifier, image: String?, theme: ImageTheme?) =
    ThemedImageLabel(modifier, image, theme)
