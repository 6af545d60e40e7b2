package app.product.cell5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import images.RemoteImage

/** The cell's composable lambdas that capture nothing. */
object ProductCellLambdas {
    /** One image of the image tile: the image at the url, fitted in the tile. */
    val imageContent: @Composable (Modifier, String) -> Unit = { modifier, url -> RemoteImage(modifier, url) }
}
