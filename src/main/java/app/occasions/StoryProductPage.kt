package app.occasions

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.ui.support.LabelText
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.story.StoryTheme
import images.RemoteImage

/**
 * One look of the occasions pager: the product's images, one per page of [pagerState] (the
 * screen's bars at the side follow that pager). [loadMoreLoading] is the screen's load-more flag,
 * which this plain page does not set.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun StoryProductPage(pagerState: PagerState, productState: ProductState, loadMoreLoading: MutableState<Boolean>) {
    val images = productState.product?.images.orEmpty()
    VerticalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
        RemoteImage(modifier = Modifier.fillMaxSize(), url = images.getOrNull(page), contentScale = ContentScale.Crop)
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
