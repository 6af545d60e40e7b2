package app.occasions

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.analytics.AnalyticsTracker
import app.core2.ConfigProvider
import app.ui.fragments.Router
import app.ui.support.LabelText
import app.ui.support.parseColor
import com.dorravex.android.ui.pdp.story.StoryViewModel
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.story.StoryTheme
import pricing.VennConfig

/**
 * The occasions screen's recommendations overlay (called as android.support.v4.media.session.k in the
 * decompiled screen) over the current look (plain form): close and products
 * buttons (the products button is the decompiled ProductsButtonContent: the theme's products button with
 * the look's current [image]), then the panel of products recommended for the look's current image.
 * The panel (the decompiled StoryPagerContent, its AnimatedVisibility content) shows while [loadMoreLoading]
 * is set: the products button sets it, a vertical drag over the panel clears it (StoryRefreshCoroutine
 * over the cards, StoryLoadCoroutine over the loading box) and so does a tap on the look's image
 * (ProductImagePageContent). A card opens its product; its wishlist and quantity controls are the
 * screen's, its add button opens the quick add and its restock button the restock alert.
 * [analytics], [currentProduct], [storyViewModel], [imageIndex] and [onNavigateToBag] are the
 * fuller overlay's inputs, taken and not read here.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun RecommendationsOverlay(
    modifier: Modifier,
    recommendations: List<ProductState>,
    config: VennConfig,
    image: String?,
    analytics: AnalyticsTracker,
    storyTheme: StoryTheme,
    loadMoreLoading: MutableState<Boolean>,
    currentProduct: ProductState,
    storyViewModel: StoryViewModel,
    router: Router,
    imageIndex: Int,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onNavigateToBag: () -> Unit,
    onNavigateBack: () -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
) {
    Column(
        modifier = modifier.background(Color(parseColor(0, storyTheme.backgroundColor))).padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            LabelText(text = storyTheme.closeButton?.text ?: "CLOSE", theme = storyTheme.closeButton, onClick = onNavigateBack)
            Box(Modifier.clickable { loadMoreLoading.value = true }) { ProductsButtonContent(storyTheme, image) }
        }
        // The panel (the decompiled StoryPagerContent): a loading box while the look's products are empty, else
        // the product cards in a row; a vertical drag over either closes it.
        @Suppress("UNCHECKED_CAST")
        AnimatedVisibility(
            visible = loadMoreLoading.value,
            content = StoryPagerContent(
                recommendations, storyTheme, loadMoreLoading, Modifier, config as ConfigProvider, router,
                onAddToWishlistClicked, { router.showQuickAdd(it.id, false) }, { router.showRestockNotification(it.id) },
                onQuantityUpdated, loadMoreLoading,
            ) as @Composable AnimatedVisibilityScope.() -> Unit,
        )
    }
}
