package app.util2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.vlayout.VImageCarousel
import images.RemoteImage
import runtime.callComposable
import ui.modules.CarouselBorderModifier

/**
 * The image carousel module: its images in a pager; a tap on an image hands the link at the
 * image's position (when the config has one) to onLinkClicked.
 */
fun ImageCarouselModule(
    moduleConfig: ModuleConfig,
    pageData: Map<String, Any>,
    onLinkClicked: Function1<Any?, Unit>,
    composer: Composer,
    changed: Int,
) = callComposable(composer, changed) {
    // A carousel resolved by the module service (pageData under the module's uuid) replaces the configured one.
    val carousel = pageData[moduleConfig.uuid] as? VImageCarousel
        ?: moduleConfig.newAttributes as VImageCarousel
    if (carousel.images.isNotEmpty()) {
        val pagerState = rememberPagerState { carousel.images.size }
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth().height(((moduleConfig.height ?: 300) * carousel.imageHeightMultiplier).dp),
        ) { page ->
            // The link at the image's position, when the config has one.
            val link = carousel.links?.getOrNull(page)
            RemoteImage(
                // Clipped to the carousel's corner radius.
                modifier = CarouselBorderModifier(0, carousel)(Modifier.fillMaxWidth())
                    .then(if (link != null) Modifier.clickable { onLinkClicked(link) } else Modifier),
                url = carousel.images[page],
                imageTheme = null,
                contentScale = ContentScale.Crop,
            )
        }
    }
}
