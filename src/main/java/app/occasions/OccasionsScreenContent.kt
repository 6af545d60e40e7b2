/*
 * Renders the occasions story screen from the fragment's view model: until the UI state is a
 * ReadyState it shows a centered loading indicator. Once ready, an outer horizontal pager moves
 * between products, and each product has its own inner pager state over that product's images. The
 * outer pager's current page selects which inner state drives the side progress bars, the look
 * label and the recommendations overlay. A shared loadMoreLoading flag is handed to the pages and
 * the overlay, and every change of it is forwarded to the fragment. Tabs along the top animate the
 * outer pager to the tapped product.
 */
package app.occasions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.VennStyles
import kotlinx.coroutines.launch
import app.ui.support.LabelText
import app.ui.util2.VennThemeProvider
import com.dorravex.model.shared.product.ProductState
import loading.LoadingIndicator

@Composable
internal fun OccasionsScreen(fragment: OccasionsFragment) {
    VennThemeProvider(fragment.vennConfig, fragment.resourceProvider, true) {
        OccasionsScreenContent(fragment)
    }
}

@Composable
internal fun OccasionsScreenContent(fragment: OccasionsFragment) {
    // May be null; a null theme hides the recommendations overlay and makes the label fall back to
    // the "LOOK" format.
    val storyTheme = fragment.vennConfig.theme.storyTheme[VennStyles.Hypatia]
    val loadMoreLoading = remember { mutableStateOf(false) }
    // Keyed on the flag's value, so the effect runs once on first composition with false and again
    // after each change set by the pages or the overlay.
    LaunchedEffect(loadMoreLoading.value) {
        fragment.onLoadMoreLoadingChanged(loadMoreLoading.value)
    }
    val occasionsViewModel = fragment.occasionsViewModel
    // Each emission of uiState recomposes this function and re-evaluates the branch below.
    val productsState by occasionsViewModel.uiState.collectAsState()
    when (productsState) {
        is ReadyState -> {
            val readyState = productsState as? ReadyState
            if (readyState != null) {
                @Suppress("UNCHECKED_CAST")
                val products = readyState.products as List<ProductState>
                val pagerState = rememberPagerState(pageCount = { products.size })
                // One inner pager state per product, paging through that product's images
                val relatedProductsStates = remember { mutableListOf<PagerState>() }
                // The list is filled only when empty, so it is built on the first ready
                // composition and then kept by remember. It holds one state per product in that
                // list's order, and each page count lambda reads the product's image count, giving
                // 0 when the product or its images are null.
                if (relatedProductsStates.isEmpty()) {
                    products.forEach { productState ->
                        relatedProductsStates.add(
                            PagerState(currentPage = 0, currentPageOffsetFraction = 0f) {
                                productState.product?.images?.size ?: 0
                            }
                        )
                    }
                }

                // With an empty product list the ready branch draws nothing at all, not even the
                // loading indicator.
                if (products.isNotEmpty()) {
                    val currentProduct = products[pagerState.currentPage]
                    // This sits in the composable body rather than an effect, so it runs on every
                    // recomposition with the product the outer pager currently shows.
                    occasionsViewModel.putRecommendations(currentProduct)
                    Box(modifier = Modifier.systemBarsPadding().fillMaxSize()) {
                        HorizontalPager(state = pagerState) { page ->
                            StoryProductPage(relatedProductsStates[page], readyState, page, loadMoreLoading)
                        }
                        val scope = rememberCoroutineScope()
                        LazyRow(
                            modifier = Modifier.align(Alignment.TopCenter).padding(top = 16.dp),
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                        ) {
                            // A tab counts as selected when its index equals the outer pager's
                            // current page. The click animates through the remembered scope
                            // because animateScrollToPage suspends.
                            items(products.size) { index ->
                                StoryProductTab(
                                    products[index],
                                    index == pagerState.currentPage,
                                    storyTheme,
                                ) {
                                    scope.launch { pagerState.animateScrollToPage(index) }
                                }
                            }
                        }
                        Column(
                            modifier = Modifier.align(Alignment.CenterEnd).padding(16.dp).height(200.dp),
                        ) {
                            // Draws one bar per image of the current product, and the weights
                            // split the 200dp height evenly. For example, 4 images give 50dp bars,
                            // with the bar at the inner current page dark gray and the rest light
                            // gray. A product with no images draws no bars.
                            for (index in 0 until relatedProductsStates[pagerState.currentPage].pageCount) {
                                if (index == relatedProductsStates[pagerState.currentPage].currentPage) {
                                    Box(Modifier.weight(1f).width(2.dp).background(Color.DarkGray, RectangleShape))
                                } else {
                                    Box(Modifier.weight(1f).width(2.dp).background(Color.LightGray, RectangleShape))
                                }
                            }
                        }
                        Column(modifier = Modifier.align(Alignment.BottomStart).padding(16.dp)) {
                            // Any value other than true, including a missing theme, selects the
                            // padded form. For example, inner page 2 becomes "LOOK 03".
                            if (storyTheme?.progress?.options?.showProgressLabel != true) {
                                LabelText(
                                    text = "LOOK " + (relatedProductsStates[pagerState.currentPage].currentPage + 1)
                                        .toString().padStart(2, '0'),
                                    theme = storyTheme?.titles,
                                )
                            } else {
                                // Otherwise the label reads current over total with the themed
                                // separator, such as "3 / 5" under the default separator.
                                val currentLook = relatedProductsStates[pagerState.currentPage].currentPage + 1
                                val progressSeparator = storyTheme?.progress?.options?.progressSeparator ?: " / "
                                LabelText(
                                    text = "$currentLook$progressSeparator${relatedProductsStates[pagerState.currentPage].pageCount}",
                                    theme = storyTheme?.titles,
                                )
                            }
                            LabelText(text = "", theme = storyTheme?.titles)
                        }
                        if (storyTheme != null) {
                            // The recommendations map is keyed by product id and read as one list
                            // per image. The list at the inner current page is passed, or an empty
                            // list when the id is absent or the index is out of range. The image
                            // at that same index, or null, goes with it.
                            RecommendationsOverlay(
                                Modifier.align(Alignment.BottomEnd).heightIn(max = 400.dp),
                                (readyState.recommendationsMap[products[pagerState.currentPage].id] as List<List<ProductState>>?)
                                    ?.getOrNull(relatedProductsStates[pagerState.currentPage].currentPage)
                                    ?: emptyList(),
                                fragment.vennConfig,
                                currentProduct.product?.images?.getOrNull(relatedProductsStates[pagerState.currentPage].currentPage),
                                fragment.analytics,
                                storyTheme,
                                loadMoreLoading,
                                currentProduct,
                                fragment.storyViewModel,
                                fragment.router,
                                relatedProductsStates[pagerState.currentPage].currentPage,
                                occasionsViewModel::onAddToWishlistClicked,
                                { fragment.onNavigateToBag() },
                                { fragment.onNavigateBack() },
                                occasionsViewModel::onQuantityUpdated,
                            )
                        }
                    }
                }
            }
        }
        else -> {
            // Every state other than ReadyState lands here.
            Box(modifier = Modifier.fillMaxSize()) {
                LoadingIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = fragment.vennConfig.theme.loadingIndicatorColor.color
                )
            }
        }
    }
}
