package app.imageswipe

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ImageSwipeConfig
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * [ImageSwipe] in the form the cells' restart blocks call it: laid out by [modifier], for a tile given no screen origin
 * (counted as `PLP`, as the image tile does) and with no page content (each page then draws nothing). The cell's
 * [orientation] changes nothing in the carousel.
 */
@Composable
fun ImageSwipe(
    modifier: Modifier = Modifier,
    imageSwipeConfig: ImageSwipeConfig?,
    cellOptions: ProductCellOptions,
    state: ProductState,
    @Suppress("UNUSED_PARAMETER") orientation: String? = null,
    screenOrigin: ScreenOrigin?,
    content: (@Composable (Modifier, String) -> Unit)?,
) {
    Box(modifier) {
        ImageSwipe(imageSwipeConfig, cellOptions, state, screenOrigin ?: ScreenOrigin.PLP, content ?: { _, _ -> })
    }
}
