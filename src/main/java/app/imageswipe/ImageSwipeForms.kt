package app.imageswipe

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import app.swipe.SwipeCallback
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ImageSwipeConfig
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * [ImageSwipe] in the form app.product.cell6's cells call it: each page drawn by the content that
 * [createImageContent] makes; a tap on the carousel hands the product to [onSwipeToScreenCallback].
 */
@Composable
fun ImageSwipe(
    imageSwipeConfig: ImageSwipeConfig?,
    options: ProductCellOptions,
    state: ProductState,
    onSwipeToScreenCallback: SwipeCallback,
    createImageContent: () -> @Composable (Modifier, String) -> Unit,
) {
    val content = remember(createImageContent) { createImageContent() }
    Box(Modifier.clickable { onSwipeToScreenCallback.onSwipeToScreen(state) }) {
        ImageSwipe(imageSwipeConfig, options, state, ScreenOrigin.PLP, content)
    }
}
