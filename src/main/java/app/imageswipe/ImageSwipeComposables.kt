package app.imageswipe

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import app.product.cell3.ProductImageContent
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ImageSwipeConfig
import com.dorravex.model.theme.product.ProductCellOptions

/** [ImageSwipe] as app.product.cell4's image box calls it: laid out by [modifier], each page drawn by [content]. */
object ImageSwipeComposables {
    @Composable
    fun ImageSwipe(
        modifier: Modifier = Modifier,
        imageSwipeConfig: ImageSwipeConfig?,
        options: ProductCellOptions,
        state: ProductState,
        handler: ScreenOrigin?,
        content: @Composable (Modifier, String) -> Unit,
    ) = ImageSwipe(modifier, imageSwipeConfig, options, state, null, handler, content)

    /** The same, each page drawn by the cell's image slot. */
    @Composable
    internal fun ImageSwipe(
        modifier: Modifier = Modifier,
        imageSwipeConfig: ImageSwipeConfig?,
        options: ProductCellOptions,
        state: ProductState,
        handler: ScreenOrigin?,
        content: ProductImageContent,
    ) = ImageSwipe(modifier, imageSwipeConfig, options, state, null, handler) { pageModifier, url -> content(pageModifier, url) }
}
