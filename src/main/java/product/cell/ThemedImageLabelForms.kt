package product.cell

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.navbar.ThemedImageLabel
import com.dorravex.model.theme.base.ImageTheme

/** app.navbar's themed image with the argument names the horizontal cell gives: cropped to fill its box when [shouldScaleToFill]. */
@Composable
fun ThemedImageLabel(modifier: Modifier, imageURL: String?, themedImage: ImageTheme?, shouldScaleToFill: Boolean) =
    ThemedImageLabel(modifier, url = imageURL, theme = themedImage, contentScale = if (shouldScaleToFill) ContentScale.Crop else null)
