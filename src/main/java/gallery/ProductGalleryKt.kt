package gallery

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.media3.datasource.cache.CacheDataSource
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import runtime.callComposable

/** The product page's image gallery module in the compiled form the lowered hubs call. */
object ProductGalleryKt {
    /**
     * The product's images in a horizontal pager, each page drawn by [pageContent] (the page's image or
     * video, played through [bundleProvider]'s cache). A tap on a page hands its index to [onImageClick];
     * each page settled on is handed to [onPageChanged].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun ProductGallery(
        module: ModuleConfig,
        state: ProductState,
        variation: ProductVariationState,
        pageContent: Function4<Any?, Any?, Any?, Any?, Unit>,
        bundleProvider: CacheDataSource.Factory,
        onImageClick: Function1<Any?, Unit>,
        onPageChanged: Function1<Any?, Unit>,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer, changed) {
        val pagerState = rememberPagerState { state.imagesUrl.size }
        LaunchedEffect(pagerState.currentPage) { onPageChanged(pagerState.currentPage) }
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth().clickable { onImageClick(pagerState.currentPage) },
            pageContent = pageContent as @Composable PagerScope.(Int) -> Unit,
        )
    }
}
