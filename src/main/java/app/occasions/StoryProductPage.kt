package app.occasions

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.support.LabelText
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.story.StoryTheme

/**
 * One look of the occasions pager: the images of the product at [pageIndex] of [readyState], one per
 * page of [pagerState] (the screen's bars at the side follow that pager), each page drawn by the
 * decompiled ProductImagePageContent; a tap on an image clears the screen's load-more flag
 * [loadMoreLoading].
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun StoryProductPage(pagerState: PagerState, readyState: ReadyState, pageIndex: Int, loadMoreLoading: MutableState<Boolean>) {
    val pageContent = remember(readyState, pageIndex) {
        ProductImagePageContent(readyState, pageIndex, loadMoreLoading as MutableState<Any?>)
    }
    VerticalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
        pageContent(this, page)
    }
}

/** A look's tab in the row at the top: its name, in the selected title style on the current look; a tap opens it. */
@Composable
internal fun StoryProductTab(productState: ProductState, selected: Boolean, storyTheme: StoryTheme?, onClick: () -> Unit) {
    LabelText(
        text = productState.productName,
        theme = if (selected) storyTheme?.selectedTitle else storyTheme?.titles,
        onClick = onClick,
    )
}
