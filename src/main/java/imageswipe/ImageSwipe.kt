package imageswipe

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ImageSwipeConfig
import com.dorravex.model.theme.product.ProductCellOptions

/** A cell's swiped images (app.imageswipe's ImageSwipe) with each page drawn by [content] from its image's URL. */
@Composable
fun ImageSwipe(
    swipeConfig: ImageSwipeConfig?,
    options: ProductCellOptions,
    product: ProductState,
    screenOrigin: ScreenOrigin,
    content: @Composable (String) -> Unit,
) = app.imageswipe.ImageSwipe(swipeConfig, options, product, screenOrigin) { pageModifier, url ->
    Box(pageModifier) { content(url) }
}
