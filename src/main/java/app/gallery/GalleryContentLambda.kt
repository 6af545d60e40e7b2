/*
 * Wraps a PageIndicator call as a composable with no parameters. It holds the pager state,
 * paddings, sizes and shape that the indicator needs, so the indicator can be passed around as
 * content and drawn later.
 */
package app.gallery

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import indicators.PageIndicator

class GalleryContentLambda(
  private val `$paddingValue`: Modifier,
  private val `$pagerState`: PagerState,
  private val `$verticalPagePadding`: Long,
  private val `$horizontalPagePadding`: Long,
  private val `$pageSize`: Float,
  private val `$spacePx`: Float,
  private val `$pageControlSize`: Float,
  private val `$selectedPageColor`: Shape,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Arguments follow PageIndicator's order, with the modifier before the pager state, the
    // reverse of the call in GalleryPagerLambda.
    PageIndicator(
      `$paddingValue`,
      `$pagerState`,
      `$verticalPagePadding`,
      `$horizontalPagePadding`,
      `$pageSize`,
      `$spacePx`,
      `$pageControlSize`,
      `$selectedPageColor`
    )
  }
}
