/*
 * Renders the gallery for a GalleryFragment on a themed background. When the theme has a list,
 * every image is stacked in one vertical scroll. Otherwise a horizontal pager shows one image per
 * page, starting at the fragment's pageIndex. A close control drawn over the top-end corner pops
 * the parent fragment manager's back stack.
 */
package app.ui.subscription

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.navbar.ThemedImage
import locals.LocalInfoConfig as InfoConfigLocals
import locals.LocalThemeConfig
import com.dorravex.android.R
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles

@Composable
internal fun GalleryScreenContent(fragment: GalleryFragment) {
    val theme = VennStyles.getTheme(
        themes = LocalThemeConfig.current.imagesShowcase,
        config = InfoConfigLocals.current,
        screen = ScreenConfigurations.ImagesShowcase
    ).theme

    // The ?: chain falls through only on null. An empty but non-null imageConfigs gives 0 pages
    // even when shopifyMedia has items, while a null imageConfigs with three Shopify items gives
    // 3.
    val pagerState = rememberPagerState(
        initialPage = fragment.pageIndex,
        pageCount = {
            fragment.galleryMedia?.imageConfigs?.size
                ?: fragment.galleryMedia?.shopifyMedia?.size
                ?: 0
        })

    Box(
        modifier = android.support.v4.media.session.b_2.o(
            Modifier.fillMaxSize(),
            theme?.backgroundColor ?: "#000000",
            RectangleShape
        )
    ) {
        // Only the presence of theme.list picks the layout, and its contents are not read here.
        if (theme?.list != null) {
            // forEachIndexed returns Unit, so the Shopify branch runs only when imageConfigs
            // itself is null, not when it is empty. Stacked images pass true for contentScale,
            // while pager pages pass false.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Configured images take precedence; Shopify media is only shown when there are none.
                fragment.galleryMedia?.imageConfigs?.forEachIndexed { index, image ->
                    fragment.showGalleryImage(image.url, true)
                } ?: fragment.galleryMedia?.shopifyMedia?.forEachIndexed { index, image ->
                    fragment.showGalleryImage(image.src, false)
                }

            }

        } else {
            HorizontalPager(
                state = pagerState,
                beyondViewportPageCount = 5
            ) {
                // getOrNull keeps an out-of-range page from throwing. With imageConfigs null and
                // page 1, the url becomes shopifyMedia[1].src.
                fragment.showGalleryImage(
                    url = fragment.galleryMedia?.imageConfigs?.getOrNull(it)?.url
                        ?: fragment.galleryMedia?.shopifyMedia?.getOrNull(it)?.src,
                    contentScale = false
                )
            }
        }

        val closeButton = theme?.closeButton
        closeButton?.also { labelTheme ->
            ThemedImage(
                modifier = io.sentry.config.a_2.M(Modifier) {
                    // Popping the parent manager's back stack closes this gallery when it was
                    // added through a back-stack transaction.
                    fragment.parentFragmentManager.popBackStack()
                }
                    .align(Alignment.TopEnd)
                    .padding(10.dp),
                imageUrl = labelTheme.image?.url.orEmpty(),
                theme = labelTheme.image
            )
        }

        // Only one close control is drawn: the themed image when closeButton is set, or otherwise
        // the built-in icon tinted white.
        if (closeButton == null) {
            Icon(
                painter = painterResource(R.drawable.venn_close_icon),
                contentDescription = null,
                modifier = io.sentry.config.a_2.M(Modifier) {
                    fragment.parentFragmentManager.popBackStack()
                }
                    .align(Alignment.TopEnd).padding(10.dp),
                tint = Color.White
            )
        }
    }

}
