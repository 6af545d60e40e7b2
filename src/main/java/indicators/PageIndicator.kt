package indicators

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.gallery.GalleryOffsetLambda
import androidx.compose.foundation.pager.PagerState
import app.util.PixelDensity
import androidx.compose.ui.graphics.Shape

/**
 * The gallery's page indicator: a dot per page in a row, and over them the current page's dot,
 * which moves with the pager (GalleryOffsetLambda kind 0). Colours come as Color values, sizes in
 * dp. Its restart lambda is app.gallery.GalleryContentLambda.
 */
@Composable
fun PageIndicator(
    modifier: Modifier,
    pagerState: PagerState,
    activeColor: Long,
    inactiveColor: Long,
    indicatorWidth: Float,
    spacing: Float,
    indicatorHeight: Float,
    indicatorShape: Shape,
) = PageDots(modifier, pagerState, activeColor, inactiveColor, indicatorWidth, spacing, indicatorHeight, indicatorShape, 0)

/**
 * The page indicator as a column: a dot per page, the current page's dot moving down them
 * (GalleryOffsetLambda kind 1). Its restart lambda is app.gallery.GalleryPagerLambda.
 */
@Composable
fun PageIndicatorStrip(
    pagerState: PagerState,
    modifier: Modifier,
    activeColor: Long,
    inactiveColor: Long,
    indicatorWidth: Float,
    spacing: Float,
    indicatorHeight: Float,
    indicatorShape: Shape,
) = PageDots(modifier, pagerState, activeColor, inactiveColor, indicatorWidth, spacing, indicatorHeight, indicatorShape, 1)

/** The dots in a row (kind 0) or a column (any other kind), the current page's dot over them. */
@Composable
private fun PageDots(
    modifier: Modifier,
    pagerState: PagerState,
    activeColor: Long,
    inactiveColor: Long,
    indicatorWidth: Float,
    spacing: Float,
    indicatorHeight: Float,
    indicatorShape: Shape,
    kind: Int,
) {
    val dot = Modifier.size(indicatorWidth.dp, indicatorHeight.dp)
    val pageDots: @Composable () -> Unit = {
        repeat(pagerState.pageCount) {
            Box(modifier = dot.background(Color(inactiveColor.toULong()), indicatorShape))
        }
    }
    Box(modifier = modifier, contentAlignment = if (kind == 0) Alignment.CenterStart else Alignment.TopCenter) {
        if (kind == 0) {
            Row(horizontalArrangement = Arrangement.spacedBy(spacing.dp), verticalAlignment = Alignment.CenterVertically) { pageDots() }
        } else {
            Column(verticalArrangement = Arrangement.spacedBy(spacing.dp), horizontalAlignment = Alignment.CenterHorizontally) { pageDots() }
        }
        val step = if (kind == 0) indicatorWidth else indicatorHeight
        Box(
            modifier = Modifier
                .offset { GalleryOffsetLambda(pagerState, spacing, step, kind)(PixelDensity(this)).intOffset }
                .then(dot)
                .background(Color(activeColor.toULong()), indicatorShape)
        )
    }
}
