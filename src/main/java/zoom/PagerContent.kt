package zoom

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.vlayout.VGallery
import runtime.callComposable

/**
 * The product gallery's pager, in the lowered form that app.gallery.ProductScaffoldLambda (kind 0) restarts: one
 * page of [pageContent] per page of [pagerState], swiped when [enabled]; a tap on a page hands its index to [onClick].
 */
@Suppress("UNUSED_PARAMETER")
fun pagerContent(
    modifier: Modifier,
    enabled: Boolean,
    pagerState: PagerState,
    state: ProductState,
    gallery: VGallery,
    onClick: Function1<Any?, Unit>,
    pageContent: ComposableLambda,
    composer: Composer,
    changed: Int,
) = callComposable(composer, changed) {
    HorizontalPager(state = pagerState, modifier = modifier, userScrollEnabled = enabled) { page ->
        Box(Modifier.clickable { onClick(page) }) {
            pageContent.invoke(page, currentComposer, 0)
        }
    }
}
