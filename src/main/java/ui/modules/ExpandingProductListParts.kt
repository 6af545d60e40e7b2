package ui.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.navbar.ImageComposables
import com.dorravex.model.theme.base.ImageTheme

/** A product's image in the expanding product list, themed by the list's product cell image theme. */
@Composable
fun ImageComposables.ThemedImageLabel(modifier: Modifier, imageUrl: String?, smallFallbackImage: ImageTheme?) =
    ThemedImageLabel(modifier, imageUrl, theme = smallFallbackImage)
