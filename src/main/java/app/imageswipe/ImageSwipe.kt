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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import app.blog.bottomsheet.ConstraintBinderAction
import app.blog.bottomsheet.SheetMeasurePolicy
import app.blog.bottomsheet.ToggleStateAction
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ImageSwipeConfig
import com.dorravex.model.theme.product.ProductCellOptions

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
    // The constraint layout's own bookkeeping, as its inline form keeps it.
    val density = LocalDensity.current
    val measurer = remember { Measurer(density) }
    val scope = remember { ConstraintLayoutScope() }
    val remeasureRequested = remember { mutableStateOf(false) }
    val constraintSet = remember { ConstraintSetForInlineDsl(scope) }
    val contentTracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }
    val measurePolicy = remember(measurer) { SheetMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequested, 9) }
    val onHelpersChanged = remember { ToggleStateAction(remeasureRequested, constraintSet, 9) }
    val semantics = remember(measurer) { ConstraintBinderAction(measurer, 9) }
    val composer = currentComposer
    val imageContent = s0.b_2.c(-1047713093, LoweredBlocks.content(content), composer)
    U0.Z_2.a(
        d1.l.a(Modifier, false, semantics),
        s0.b_2.c(
            1100168859,
            ProductImageCarousel(
                contentTracker, scope, onHelpersChanged, imageSwipeConfig, screenOrigin, cellOptions, pagerState,
                flingBehavior, imageContent, images, 0, state, nudgeOffset, coroutineScope
            ),
            composer
        ),
        measurePolicy,
        composer,
        48
    )
}
