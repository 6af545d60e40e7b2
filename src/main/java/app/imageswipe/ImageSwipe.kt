@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.imageswipe

import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.blog.bottomsheet.LoweredConstraintLayout
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ImageSwipeConfig
import com.dorravex.model.theme.product.ProductCellOptions
import androidx.compose.foundation.layout.Box

/**
 * A product cell's image: its images in a pager (ProductImageCarousel, the content of a constraint layout, with the
 * paging buttons and the first product's nudge), each drawn by [content].
 */
@Composable
fun ImageSwipe(
    imageSwipeConfig: ImageSwipeConfig?,
    cellOptions: ProductCellOptions,
    state: ProductState,
    screenOrigin: ScreenOrigin,
    content: @Composable (Modifier, String) -> Unit,
) {
    val images = state.imagesUrl.ifEmpty { listOfNotNull(state.imageUrl) }
    val pagerState = rememberPagerState(pageCount = ImagePageCount(imageSwipeConfig, images))
    val flingBehavior = PagerDefaults.flingBehavior(pagerState) as SnapFlingBehavior
    val coroutineScope = rememberCoroutineScope()
    val nudgeOffset = remember { mutableFloatStateOf(0f) }
    LaunchedEffect(Unit) { ImageNudgeCoroutine(imageSwipeConfig, state, screenOrigin, nudgeOffset) }
    val composer = currentComposer
    LoweredConstraintLayout(Modifier, 1100168859) { contentTracker, scope, onHelpersChanged ->
        val imageContent = s0.b_2.c(-1047713093, LoweredBlocks.content(content), composer)
        ProductImageCarousel(
            contentTracker, scope, onHelpersChanged, imageSwipeConfig, screenOrigin, cellOptions, pagerState,
            flingBehavior, imageContent, images, 0, state, nudgeOffset, coroutineScope
        )
    }
}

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
